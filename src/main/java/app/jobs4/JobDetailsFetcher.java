/*
 * Fetches one job's details asynchronously through the network manager's API client and reports
 * the outcome to an ApiCallback2. An empty ID fails at once with OTHER. An asynchronous API
 * failure is mapped through fromApiException, while an ApiException thrown while starting the call
 * maps to OTHER. On success, the result is cast to GetJob and passed straight to onSuccess.
 */
package app.jobs4;

import api.callback.DirectCallback;
import app.network.NetworkManager;
import callbacks.ApiCallback2;

import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.model.GetJob;

public abstract class JobDetailsFetcher {

    public static final String logTag = BackOfficeLog.getTag(JobDetailsFetcher.class);

    public static String getLogTag() {
        return logTag;
    }


    public static void fetchJobDetails(String jobId, final ApiCallback2 callback) {

        BackOfficeLog.debug(logTag, "Fetching job details...");

        // Only the exact empty string is caught here; a null jobId throws NullPointerException,
        // and whitespace-only IDs go on to the API.
        if (jobId.equalsIgnoreCase("")) {
            BackOfficeLog.error(logTag, "Unable to fetch job list. WRONG JOB ID");
            callback.onError(DataAccessError.OTHER);
            return;
        }

        try {
            NetworkManager.getMobsterApi().getJobAsync(jobId, new DirectCallback() {
                @Override
                public void handleFailure(ApiException e) {
                    BackOfficeLog.error(getLogTag(), "Failed to fetch job details: " + e.getMessage(), e.getCause());
                    callback.onError(DataAccessError.fromApiException(e));
                }

                @Override
                public void handleSuccess(Object job) {
                    // The cast throws ClassCastException if the API delivers anything but a
                    // GetJob.
                    handleJob((GetJob) job);
                }

                // Handle details
                public void handleJob(GetJob job) {
                    // Use the data
                    callback.onSuccess(job);
                }
            });
        } catch (ApiException e) {
            BackOfficeLog.error(logTag, "Unable to fetch job details: " + e.getMessage(), e.getCause());
            callback.onError(DataAccessError.OTHER);
        }
    }

}
