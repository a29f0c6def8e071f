/*
 * Routes a dismissed notification's channel id to the one handler that clears that channel's
 * stored notifications.
 */
package notification.dismiss

import javax.inject.Inject

class NotificationChannelDismisser @Inject constructor(
    private val candidateStateChangedDismissedHandler: CandidateStateChangedDismissedHandler,
    private val jobApprovalNotifiedDismissedHandler: JobApprovalNotifiedDismissedHandler,
    private val offerApprovalNotifiedDismissedHandler: OfferApprovalNotifiedDismissedHandler
) {
    fun dismissForChannel(channelId: String?) {
        // A null or empty id returns at once without touching any handler.
        if (channelId.isNullOrEmpty()) return

        // Matching ignores case, so an upper-case channel id still matches. An id that matches
        // none of the three channels does nothing.
        when {
            channelId.equals(
                "hiring_app_candidate_state_change_channel",
                ignoreCase = true
            ) -> candidateStateChangedDismissedHandler.dismiss()
            channelId.equals(
                "hiring_app_job_approver_notified_channel",
                ignoreCase = true
            ) -> jobApprovalNotifiedDismissedHandler.dismiss()
            channelId.equals(
                "hiring_app_offer_approver_notified_channel",
                ignoreCase = true
            ) -> offerApprovalNotifiedDismissedHandler.dismiss()
        }
    }
}
