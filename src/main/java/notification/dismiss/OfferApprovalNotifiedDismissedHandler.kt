/*
 * Clears stored offer approver notifications; NotificationChannelDismisser calls it for that
 * channel.
 */
package notification.dismiss

import javax.inject.Inject

import approver.notifications.NotificationStore

class OfferApprovalNotifiedDismissedHandler @Inject constructor(
    private val notificationsRepository: NotificationStore
) {
    fun dismiss() {
        notificationsRepository.clearOfferApproverNotifications()
    }
}
