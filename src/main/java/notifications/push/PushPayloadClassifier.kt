package notifications.push

import com.google.firebase.messaging.RemoteMessage

object PushPayloadClassifier {

    /**
     * Both conditions must hold; a message for which g() is non-null is never data-only.
     */
    fun isDataOnly(remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data != null && remoteMessage.g() == null

    /**
     * Never true together with isDataOnly for the same message.
     */
    fun hasNotification(remoteMessage: RemoteMessage): Boolean = remoteMessage.g() != null
}
