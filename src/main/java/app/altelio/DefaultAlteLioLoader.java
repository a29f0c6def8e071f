/*
 * Requests the default hiring process from the Mobster API and reports the result through an
 * ApiCallback2, turning failures into DataAccessError values. A failure is logged under this
 * class's tag both when the asynchronous call fails and when starting the call throws. A thrown
 * ApiException keeps its mapped error, and any other runtime exception becomes
 * DataAccessError.OTHER.
 */
package app.altelio;

import api.callback.DirectCallback;
import app.network.NetworkManager;
import callbacks.ApiCallback2;

import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.model.DefaultAlteLio;

public abstract class DefaultAlteLioLoader {

    /**
     * Log tag derived from the class and used by every log line here.
     */
    public static final String TAG = BackOfficeLog.getTag(DefaultAlteLioLoader.class);

    public static String getTag() {
        return TAG;
    }

    /**
     * The outcome reaches callback: the fetched process on success, or a DataAccessError on
     * API failure or when starting the request throws.
     */
    public static void fetchDefaultAlteLio(ApiCallback2<DefaultAlteLio> callback) {
        try {
            // Success and failure are delivered on whatever thread the API client uses. This code
            // does not switch threads.
            NetworkManager.getMobsterApi().defaultAlteLioAsync(new DirectCallback<DefaultAlteLio>() {
                @Override
                public void handleSuccess(DefaultAlteLio process) {
                    handleProcess(process);
                }

                public void handleProcess(DefaultAlteLio process) {
                    callback.onSuccess(process);
                }

                @Override
                public void handleFailure(ApiException exception) {
                    BackOfficeLog.error(getTag(), "Failed to fetch default hiring process");
                    callback.onError(DataAccessError.fromApiException(exception));
                }
            });
        } catch(ApiException exception) {
            // If starting the request throws, the error is logged and passed to callback.
            BackOfficeLog.error(TAG, "Unable to fetch default hiring process");
            callback.onError(DataAccessError.fromApiException(exception));
        } catch(RuntimeException exception) {
            BackOfficeLog.error(TAG, "Unable to fetch default hiring process");
            callback.onError(DataAccessError.OTHER);
        }
    }
}
