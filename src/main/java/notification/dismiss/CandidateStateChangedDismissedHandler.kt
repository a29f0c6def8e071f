/*
 * Clears stored candidate state change notifications; NotificationChannelDismisser calls it for
 * that channel.
 */
package notification.dismiss

import javax.inject.Inject

import approver.notifications.NotificationStore

class CandidateStateChangedDismissedHandler @Inject constructor(
    private val notificationsRepository: NotificationStore
) {
    fun dismiss() {
        notificationsRepository.clearCandidateStateChanges()
    }
}
