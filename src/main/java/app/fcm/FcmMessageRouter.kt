/*
 * Routes incoming Firebase Cloud Messaging data messages to domain handlers by the "type" entry of
 * the data payload. Most types are first checked by PushMessageValidator, and an incomplete
 * payload is logged with its message ID and dropped. A complete payload is parsed by
 * PushMessageParser into a typed message for the matching injected handler. User-data deletion
 * needs no payload and goes straight to its handler. Unrecognised types are only logged, and only
 * when logging is enabled.
 */
package app.fcm

import javax.inject.Inject
import com.google.firebase.messaging.RemoteMessage
import com.torteria.backoffice.firebase.Constants.MessageType
import com.torteria.backoffice.notifications.messagehandler.ApproverNotifiedMessageHandler
import com.torteria.backoffice.notifications.messagehandler.CandidateProfileDeletedMessageHandler
import com.torteria.backoffice.notifications.messagehandler.CandidateStateChangedHandler
import com.torteria.backoffice.notifications.messagehandler.JobApplicationDeletedHandler
import com.torteria.hiring.firebase.tasks.UserDataDeletionHandler
import logging.AppLogger
import notifications.push.PushMessageParser
import notifications.push.PushMessageValidator

/**
 * Each injected handler serves exactly one message type and is called only from the branch for
 * that type.
 */
class FcmMessageRouter @Inject constructor(
    private val userDataDeletionHandler: UserDataDeletionHandler,
    private val candidateStateChangedMessageHandler: CandidateStateChangedHandler,
    private val approverNotifiedMessageHandler: ApproverNotifiedMessageHandler,
    private val candidateProfileDeletedMessageHandler: CandidateProfileDeletedMessageHandler,
    private val jobApplicationDeletedMessageHandler: JobApplicationDeletedHandler,
) {

    companion object {
        /**
         * Computed once and shared by every log line. It may be null, so the log calls below guard
         * it.
         */
        private val TAG = AppLogger.tagFor(FcmMessageRouter::class.java)
    }

    /**
     * The parser runs only after the validator accepts the message, so it never sees a payload the
     * validator rejected. The other three handle methods follow the same order.
     */
    private fun handleApproverNotified(message: RemoteMessage) {
        if (!PushMessageValidator.isApproverNotified(message)) {
            AppLogger.logError(
                TAG,
                "[FCM] DATA MESSAGE with ID: ${message.getMessageId()} is missing some data"
            )
            // Returning here means the handler is never called for this message.
            return
        }

        val approverNotifiedMessage = PushMessageParser.parseApproverNotified(message)
        approverNotifiedMessageHandler.handleMessage(approverNotifiedMessage)
    }

    private fun handleCandidateProfileDeleted(message: RemoteMessage) {
        if (!PushMessageValidator.isCandidateProfileDeleted(message)) {
            AppLogger.logError(
                TAG,
                "[FCM] DATA MESSAGE with ID: ${message.getMessageId()} is missing some data"
            )
            return
        }

        val candidateProfileDeletedMessage = PushMessageParser.parseCandidateProfileDeleted(message)
        candidateProfileDeletedMessageHandler.handleMessage(candidateProfileDeletedMessage)
    }

    private fun handleCandidateStateChanged(message: RemoteMessage) {
        if (!PushMessageValidator.isCandidateStateChanged(message)) {
            AppLogger.logError(
                TAG,
                "[FCM] DATA MESSAGE with ID: ${message.getMessageId()} is missing some data"
            )
            return
        }

        val candidateStateChangedMessage = PushMessageParser.parseCandidateStateChanged(message)
        // This handler is called through onCandidateStateChanged rather than handleMessage.
        candidateStateChangedMessageHandler.onCandidateStateChanged(candidateStateChangedMessage)
    }

    private fun handleJobApplicationDeleted(message: RemoteMessage) {
        if (!PushMessageValidator.isJobApplicationDeleted(message)) {
            AppLogger.logError(
                TAG,
                "[FCM] DATA MESSAGE with ID: ${message.getMessageId()} is missing some data"
            )
            return
        }

        val jobApplicationDeletedMessage = PushMessageParser.parseJobApplicationDeleted(message)
        jobApplicationDeletedMessageHandler.onJobApplicationDeleted(jobApplicationDeletedMessage)
    }

    /**
     * Handle PushNotification data message.
     */
    fun onMessageReceived(remoteMessage: RemoteMessage) {
        // If the data map has no "type" key, the lookup yields null, and that null is passed to
        // fromName as is.
        val messageType = MessageType.fromName(remoteMessage.getData().get("type"))
        val typeMessage = "[FCM] DATA MESSAGE of type: $messageType"
        if (AppLogger.isLoggingEnabled()) {
            // Adds a "TAG:" prefix when TAG is non-null and nothing otherwise. For example, TAG
            // "Router" gives "Router: [FCM] DATA MESSAGE of type: …".
            AppLogger.log(null, "${TAG?.let { "$it:" } ?: ""} $typeMessage")
        }

        when (messageType) {
            MessageType.CANDIDATE_STATE_CHANGED -> handleCandidateStateChanged(remoteMessage)
            MessageType.CANDIDATE_PROFILE_DELETED -> handleCandidateProfileDeleted(remoteMessage)
            MessageType.JOB_APPLICATION_DELETED -> handleJobApplicationDeleted(remoteMessage)
            // This branch skips validation and parsing because the handler takes no message data.
            MessageType.USER_DATA_DELETED -> {
                userDataDeletionHandler.userDataDeleted()
            }
            MessageType.APPROVER_NOTIFIED -> handleApproverNotified(remoteMessage)
            else -> {
                // Every other type value reaches this branch, and the message is then dropped
                // without any handler being called.
                val unknownTypeMessage = "[FCM] DATA MESSAGE of unknown type: $messageType"
                if (AppLogger.isLoggingEnabled()) {
                    AppLogger.log(null, "${TAG?.let { "$it:" } ?: ""} $unknownTypeMessage")
                }
            }
        }
    }
}
