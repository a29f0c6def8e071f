/*
 * Fetches a candidate Person through the Mobster V2 API by one of three identifiers, and all three
 * share one result adapter from createCallback. That adapter forwards a successful result to
 * ApiCallback2.onSuccess and turns a failure into a DataAccessError, ACCESS_FORBIDDEN for HTTP 403
 * and OTHER for any other code. An ApiException thrown synchronously while starting a call is
 * reported as OTHER, whatever its code.
 */
package hiring.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.callback.DirectCallback;
import callbacks.ApiCallback2;
import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.model.Person;
import app.network.NetworkManager;

public abstract class CandidateService {

    public static final String TAG = BackOfficeLog.getTag(CandidateService.class);

    // PUBLIC API: FETCH CANDIDATE

    public static void fetchCandidateByUuid(@NonNull final String candidateUuid, @NonNull final ApiCallback2 callback) {
        BackOfficeLog.debug(TAG, "Fetching candidate by Candidate UUID: " + candidateUuid);

        try {
            final ApiCallback handler = createCallback(callback);

            NetworkManager.getMobsterV2Api().getCandidateAsync(candidateUuid, handler);
        } catch (final ApiException e) {
            BackOfficeLog.debug(TAG, "Unable to fetch candidate: " + e.getMessage(), e.getCause());
            // This path skips the 403 check in createCallback, so even a forbidden error thrown
            // here is reported as OTHER.
            callback.onError(DataAccessError.OTHER);
        }
    }

    public static void fetchCandidateByApplicationId(@NonNull final String applicationId, @NonNull final ApiCallback2 callback) {
        BackOfficeLog.debug(TAG, "Fetching candidate by Application ID: " + applicationId);

        try {
            final ApiCallback handler = createCallback(callback);

            // The application id is passed to getApplicationAsync, so the handler receives that
            // call's result cast to Person.
            NetworkManager.getMobsterV2Api().getApplicationAsync(applicationId, handler);
        } catch (final ApiException e) {
            BackOfficeLog.debug(TAG, "Unable to fetch candidate: " + e.getMessage(), e.getCause());
            callback.onError(DataAccessError.OTHER);
        }
    }

    public static void fetchCandidateByApplicationUuid(@NonNull final String applicationUuid, @NonNull final ApiCallback2 callback) {
        BackOfficeLog.debug(TAG, "Fetching candidate by Application UUID: " + applicationUuid);

        try {
            final ApiCallback handler = createCallback(callback);

            // This calls the same getApplicationAsync endpoint as fetchCandidateByApplicationId,
            // passing the UUID where that method passes the id, so the two differ only in their
            // log message.
            NetworkManager.getMobsterV2Api().getApplicationAsync(applicationUuid, handler);
        } catch (final ApiException e) {
            BackOfficeLog.debug(TAG, "Unable to fetch candidate: " + e.getMessage(), e.getCause());
            callback.onError(DataAccessError.OTHER);
        }
    }

    // HELPER: call handler

    @SuppressWarnings("unchecked")
    public static ApiCallback createCallback(@NonNull final ApiCallback2 callback) {
        return new DirectCallback() {

            @Override
            public void handleFailure(@NonNull final ApiException e) {
                // e is checked for null before getCode; for example, code 403 gives
                // ACCESS_FORBIDDEN, while 404 or 500 give OTHER.
                final DataAccessError errorCode = e != null && e.getCode() == 403
                        ? DataAccessError.ACCESS_FORBIDDEN
                        : DataAccessError.OTHER;
                callback.onError(errorCode);
            }

            @Override
            public void handleSuccess(@Nullable final Object result) {
                // A null result passes the cast and reaches onSuccess as a null candidate.
                handleCandidate((Person) result);
            }

            public void handleCandidate(final Person candidate) {
                callback.onSuccess(candidate);
            }
        };
    }
}
