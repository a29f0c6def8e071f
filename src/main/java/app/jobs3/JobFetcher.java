/*
 * Loads the details of one job, using a different executor for each stage. The request is started
 * on the network executor. A successful GetJob result is mapped to a JobDetailsModel on the
 * background executor. The model, or any error, is then handed to the caller's callback on the
 * main-thread executor.
 */
package app.jobs3;

import app.executor2.AppExecutors;

import mappers.JobMapper;

import callbacks.ApiCallback2;

import com.torteria.backoffice.data.DataAccessError;
import com.torteria.mobster.model.GetJob;

import app.jobs4.JobDetailsFetcher;

import app.model.job.JobDetailsModel;

public class JobFetcher {
    public AppExecutors executors;

    public JobFetcher(AppExecutors executors) {
        this.executors = executors;
    }

    public void loadJob(String id, String filter, ApiCallback2 callback) {
        JobFetcher.this.executors.getNetworkIO().execute(() -> {
            requestJob(id, new ApiCallback2() {
                @Override
                public void onSuccess(Object result) {
                    // The result is cast to GetJob; any other type makes the cast throw before
                    // mapping starts.
                    deliverOnBackground((GetJob) result);
                }

                @Override
                public void onError(DataAccessError error) {
                    executors.getMainThreadExecutor()
                            .execute(() -> callback.onError(error));
                }

                private void deliverOnBackground(GetJob job) {
                    executors.getBackgroundExecutor().execute(() -> mapAndDeliver(job, callback));
                }

                private void mapAndDeliver(GetJob job, ApiCallback2 callback) {
                    // Mapping runs off the main thread, and only the finished model is posted to
                    // the main-thread executor.
                    JobDetailsModel model = JobMapper.map(job);
                    executors.getMainThreadExecutor().execute(
                            () -> callback.onSuccess(model));
                }
            });
        });
    }

    /**
     * Delegates the request to JobDetailsFetcher, which reports back through the given callback.
     */
    public static void requestJob(String id, ApiCallback2 callback) {
        JobDetailsFetcher.fetchJobDetails(id, callback);
    }
}
