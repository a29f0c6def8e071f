/*
 * Loads job details by starting a local fetch and a remote load together, each reporting through a
 * wrapper that shares one flag and one error counter. A remote result is mapped to JobDetails on
 * the background executor, then saved to the local source and read back from it on the disk IO
 * executor, and that read answers the caller. A remote ACCESS_FORBIDDEN error clears the cached
 * entry for the job before the error is passed on.
 */
package jobs.details;

import base.BaseComponent;

import callbacks.ApiCallback2;
import callbacks.JoinCallback;
import callbacks.SingleCallback;

import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.jobs.data.JobDetails;
import com.torteria.backoffice.utils.BackOfficeLog;

import app.executor2.AppExecutors;
import app.jobs3.JobFetcher;
import app.jobs2.JobDetailsPresenter;
import mappers.JobMapper;
import app.model.job.JobDetailsModel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves job details from two sources at once. The job loaded through remoteSource is mapped, saved
 * into localSource and fetched from there again.
 */
public class JobDetailsLoader extends BaseComponent {

    private static final String LOG = BackOfficeLog.getTag(JobDetailsLoader.class);

    /**
     * Both sources are set only in the constructor. The local source both stores the mapped
     * details and serves them.
     */
    private JobDetailsPresenter localSource;
    private JobFetcher remoteSource;

    public JobDetailsLoader(AppExecutors executors, JobDetailsPresenter localSource, JobFetcher remoteSource) {
        super(executors);
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    public void fetchDetails(String jobId, String companyIdentifier, ApiCallback2<JobDetails> callback) {
        AtomicBoolean callbackCalled = new AtomicBoolean(false);
        AtomicInteger errorCounter = new AtomicInteger(0);

        final ApiCallback2<JobDetails> cb = wrapCallback(callback);

        ApiCallback2<JobDetailsModel> jobDetailsCb = new ApiCallback2<JobDetailsModel>() {
            // Mapping runs on the thread that called this method, and only the save and the second
            // fetch move to the disk IO executor.
            private void convertAndPersist(JobDetailsModel resultModel, String jobId, String companyIdentifier, ApiCallback2<JobDetails> cb) {
                JobDetails details = JobMapper.toJobDetails(resultModel, companyIdentifier);
                executors.getDiskIO().execute(() -> {
                    persistAndFetch(details, jobId, companyIdentifier, cb);
                });
            }

            private void persistAndFetch(JobDetails details, String jobId, String companyIdentifier, ApiCallback2<JobDetails> cb) {
                // Saving first means the fetch below reads the details that were just mapped, not
                // what was cached before.
                localSource.saveDetails(details);
                // This fetch reports straight to cb, not through the JoinCallback used for the
                // first local fetch.
                localSource.fetchDetails(jobId, companyIdentifier, cb);
            }

            @Override
            public void onSuccess(JobDetailsModel result) {
                onModelLoaded(result);
            }

            // Moves conversion off the thread that delivered the remote result and onto the
            // background executor.
            public void onModelLoaded(JobDetailsModel resultModel) {
                executors.getBackgroundExecutor().execute(() -> {
                    convertAndPersist(resultModel, jobId, companyIdentifier, cb);
                });
            }

            @Override
            public void onError(DataAccessError error) {
                // Only ACCESS_FORBIDDEN drops the local copy of the job. Any other error leaves
                // the cache in place.
                if (error == DataAccessError.ACCESS_FORBIDDEN) {
                    localSource.clearCache(jobId);
                }
                callback.onError(error);
            }
        };
        // Both wrappers share callbackCalled and errorCounter. The local fetch is started before
        // the remote load.
        localSource.fetchDetails(jobId, companyIdentifier, new JoinCallback(callbackCalled, errorCounter, cb));
        remoteSource.loadJob(jobId, companyIdentifier, new SingleCallback(callbackCalled, errorCounter, jobDetailsCb));
    }
}
