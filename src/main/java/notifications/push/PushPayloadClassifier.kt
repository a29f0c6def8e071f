package notifications.push

import com.google.firebase.messaging.RemoteMessage

object PushPayloadClassifier {

    /**
     * Both conditions must hold; a message with a notification part is never data-only.
     */
    fun isDataOnly(remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data != null && remoteMessage.notification == null

    /**
     * Never true together with isDataOnly for the same message.
     */
    fun hasNotification(remoteMessage: RemoteMessage): Boolean = remoteMessage.notification != null
}
