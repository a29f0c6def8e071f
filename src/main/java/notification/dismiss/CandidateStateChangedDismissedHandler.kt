package notification.dismiss

import approver.notifications.NotificationStore

/**
 * Clears stored candidate state change notifications once that channel is dismissed.
 */
class CandidateStateChangedDismissedHandler(
    private val notificationsRepository: NotificationStore
) {
    fun dismiss() {
        notificationsRepository.clearCandidateStateChanges()
    }
}
