package notification.dismiss

import approver.notifications.NotificationStore

/**
 * Clears stored offer approver notifications once that channel is dismissed.
 */
class OfferApprovalNotifiedDismissedHandler(
    private val notificationsRepository: NotificationStore
) {
    fun dismiss() {
        notificationsRepository.clearOfferApproverNotifications()
    }
}
