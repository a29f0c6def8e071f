/*
 * Fetches dashboard data from the V2 API and hands it to an ApiCallback2: review reminders, or the
 * screening for a given job and candidate. Each call builds a DashboardV2Api around the client
 * taken from NetworkManager and starts an asynchronous request. Failures reported by the request
 * and ApiExceptions thrown while starting it are both logged and passed to callback.onError as a
 * DataAccessError. Successful payloads are cast to the expected model and passed to
 * callback.onSuccess.
 */
package app.reminders;

import api.callback.DirectCallback;
import app.network.NetworkManager;
import callbacks.ApiCallback2;
import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.api.DashboardV2Api;
import com.torteria.mobster.model.ReviewReminders;
import com.torteria.mobster.model.Screening;

public abstract class ReminderFetcher {

    /**
     * Shared by both fetch paths and the anonymous callbacks, which reach it through getTag.
     */
    public static final String TAG = BackOfficeLog.getTag(ReminderFetcher.class);

    public static String getTag() {
        return TAG;
    }

    public static void fetchReviewReminders(ApiCallback2 callback) {
        try {
            // A new API wrapper is built on each call, so every request uses the client
            // NetworkManager currently returns.
            new DashboardV2Api(NetworkManager.getMobsterV2Api().getApiClient()).getReviewRemindersAsync(new DirectCallback() {
                @Override
                public void handleFailure(ApiException error) {
                    BackOfficeLog.error(ReminderFetcher.getTag(), "Failed to fetch the reminders: " + error.getMessage());
                    callback.onError(DataAccessError.fromApiException(error));
                }

                @Override
                public void handleSuccess(Object object) {
                    // The payload is cast without a check, so a response of another type throws
                    // ClassCastException here instead of reaching onError.
                    handleReminders((ReviewReminders) object);
                }

                public void handleReminders(ReviewReminders reminders) {
                    callback.onSuccess(reminders);
                }
            });

        } catch (ApiException e) {
            BackOfficeLog.error(TAG, "Unable to fetch the reminders: " + e.getMessage());
            callback.onError(DataAccessError.fromApiException(e));
        }
    }

    public static void fetchScreening(String jobId, String candidateId, ApiCallback2 callback) {
        try {
            // The job id and candidate id are passed to the API call in that order, which is the
            // reverse of this method's parameters.
            new DashboardV2Api(NetworkManager.getMobsterV2Api().getApiClient()).getScreeningAsync(jobId, candidateId, new DirectCallback() {
                @Override
                public void handleFailure(ApiException error) {
                    BackOfficeLog.error(ReminderFetcher.getTag(), "Failed to fetch the reminders: " + error.getMessage());
                    callback.onError(DataAccessError.fromApiException(error));
                }

                @Override
                public void handleSuccess(Object object) {
                    handleScreening((Screening) object);
                }

                public void handleScreening(Screening screening) {
                    callback.onSuccess(screening);
                }
            });

        } catch (ApiException e) {
            BackOfficeLog.error(TAG, "Unable to fetch the reminders: " + e.getMessage());
            callback.onError(DataAccessError.fromApiException(e));
        }
    }
}
