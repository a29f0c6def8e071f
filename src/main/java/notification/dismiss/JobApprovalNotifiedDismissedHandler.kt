package notification.dismiss

import approver.notifications.NotificationStore

/**
 * Clears stored job approver notifications once that channel is dismissed.
 */
class JobApprovalNotifiedDismissedHandler(
    private val notificationsRepository: NotificationStore
) {
    fun dismiss() {
        notificationsRepository.clearJobApproverNotifications()
    }
}
