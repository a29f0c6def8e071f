/*
 * Sends mark-as-read requests for notification bell items, either for all items or for one item
 * id, through the asynchronous Mobster v2 API obtained from NetworkManager. Each request uses an
 * ExecutorCallback, so the listener's onSuccess or onFailure runs from the main-thread executor. A
 * failure is logged and reported to the listener as onFailure, whether the API call throws while
 * the request is being issued or the response itself arrives as a failure.
 */
package bell;

import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiException;

import api.callback.ExecutorCallback;
import app.network.NetworkManager;
import callbacks.CompletionListener;

public abstract class NotificationMarker {
    public static final String TAG = "b";

    public static String getTag() {
        return TAG;
    }

    public static void markAllAsRead(final CompletionListener listener) {
        BackOfficeLog.debug(TAG, "Marking all notifications as read");
        try {
            NetworkManager.getMobsterV2Api().markBellAllItemsReadAsync(new ExecutorCallback<Void>() {
                @Override
                public void handleSuccess(Void result) {
                    listener.onSuccess();
                }

                @Override
                public void handleFailure(ApiException exception) {
                    BackOfficeLog.error(getTag(), "Failed to mark all notification items as read");
                    listener.onFailure();
                }
            });
        } catch (ApiException e) {
            BackOfficeLog.error(TAG, "Unable to mark all notification items as read");
            listener.onFailure();
        }
    }

    public static void markAsRead(String itemId, final CompletionListener listener) {
        BackOfficeLog.debug(TAG, "Marking single notification as read");
        try {
            NetworkManager.getMobsterV2Api().markBellItemAsReadAsync(itemId, new ExecutorCallback<Void>() {
                @Override
                public void handleSuccess(Void result) {
                    listener.onSuccess();
                }

                @Override
                public void handleFailure(ApiException exception) {
                    BackOfficeLog.error(getTag(), "Failed to mark notification item as read");
                    listener.onFailure();
                }
            });
        } catch (ApiException e) {
            BackOfficeLog.error(TAG, "Unable to mark notification item as read");
            listener.onFailure();
        }
    }
}
