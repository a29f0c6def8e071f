/*
 * Fetches, stores and deletes the Firebase Cloud Messaging registration token. requestToken starts
 * an asynchronous fetch whose completion lands in handleTokenResult. That method saves a non-null
 * token to PushTokenRegistry and logs every other outcome. deleteToken asks Firebase to drop the
 * token without listening for the outcome.
 */
package app.push;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torteria.backoffice.utils.BackOfficeLog;

import registry.PushTokenRegistry;

public abstract class PushTokenManager {

    public static final String TAG = BackOfficeLog.getTag(PushTokenManager.class);

    public static void handleTokenResult(Task task) {
        if (task.isSuccessful()) {
            // A successful task can still carry a null result. In that case only an error is
            // logged and save is not called, so the registry keeps its previous value.
            if (task.getResult() != null) {
                String registrationToken = (String) task.getResult();
                BackOfficeLog.debug(TAG, "Token received");
                PushTokenRegistry.save(registrationToken);
            }
            else {
                BackOfficeLog.error(TAG, "Failed to get token: missing results");
            }
        }
        else {
            // getException can be null on failure, so a placeholder text is logged instead of
            // dereferencing it.
            String errMsg = task.getException() != null ? task.getException().getMessage() : " (missing exception";
            BackOfficeLog.error(TAG, "Failed to get token: " + errMsg,
                task.getException());

        }
    }

    public static void requestToken() {
        BackOfficeLog.debug(TAG, "Getting token");

        FirebaseMessaging.getInstance()
            .getToken()
            .addOnCompleteListener(PushTokenManager::handleTokenResult);
    }

    public static void deleteToken() {
        BackOfficeLog.debug(TAG, "Deleting token");
        FirebaseMessaging.getInstance().deleteToken();
    }

}
