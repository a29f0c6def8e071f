/*
 * Sorts each incoming Firebase Cloud Messaging message by payload kind: data-only messages are
 * passed to an FcmMessageRouter obtained through a Hilt entry point, while notification messages
 * and any other kind are only logged at info level. New tokens are logged without their value.
 */
package com.torteria.hiring.firebase

import timber.log.Timber
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torteria.backoffice.utils.BackOfficeLog
import app.fcm.FcmMessageRouter
import app.logging.Logger
import notifications.push.PushPayloadClassifier

class RemoteFirebaseMessagingService : FirebaseMessagingService() {

  lateinit var dataMessageHandler: FcmMessageRouter

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)

    // The router is looked up from the application's Hilt components on every message, so the
    // field is always set before its use below.
    dataMessageHandler = dagger.hilt.android.EntryPointAccessors.fromApplication(applicationContext, DataHandlerProvider::class.java)
      .provide()

    if (PushPayloadClassifier.isDataOnly(remoteMessage)) {
      dataMessageHandler.onMessageReceived(remoteMessage)
    } else if (PushPayloadClassifier.hasNotification(remoteMessage)) {
      val message = "[FCM] Received new NOTIFICATION MESSAGE with ID: ${remoteMessage.messageId}"
      if (Logger.isInfoEnabled()) {
        Timber.i("${TAG?.let { "$it:" } ?: ""} $message")
      }
    } else {
      val message = "[FCM] Received new UNSUPPORTED MESSAGE with ID: ${remoteMessage.messageId}"
      if (Logger.isInfoEnabled()) {
        Timber.i("${TAG?.let { "$it:" } ?: ""} $message")
      }
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    if (Logger.isInfoEnabled()) {
      Timber.i("${TAG?.let { "$it:" } ?: ""} [FCM] New token received")
    }
  }

  interface DataHandlerProvider {
    fun provide(): FcmMessageRouter
  }

  companion object {
    /**
     * The tag is derived from the FirebaseMessagingService base class, not from this subclass.
     */
    val TAG = BackOfficeLog.getTag(FirebaseMessagingService::class.java)
  }
}
