package com.torteria.backoffice.notifications.openedhandler

import javax.inject.Inject
import android.app.PendingIntent

/**
 * Router that maps a notification channel identifier to the matching
 * opened-notification handler.
 *
 * The router performs a case-insensitive match against the known channel
 * identifiers and calls the matching handler.
 *
 * @param candidateStateChangedOpenedHandler Handler for candidate status change taps.
 * @param jobApproverNotifiedOpenedHandler Handler for job approver-notified taps.
 * @param offerApproverNotifiedOpenedHandler Handler for offer approver-notified taps.
 */
class NotificationOpenedRouter @Inject constructor(
    private val candidateStateChangedOpenedHandler: CandidateStateChangedOpenedHandler,
    private val jobApproverNotifiedOpenedHandler: JobApproverNotifiedOpenedHandler,
    private val offerApproverNotifiedOpenedHandler: OfferApproverNotifiedOpenedHandler,
) {

    /**
     * Routes a notification tap to the correct destination based on the notification
     * channel identifier.
     *
     * Matching is **case-insensitive**.
     *
     * @param channelId The raw channel identifier of the opened notification.
     *
     * @return A [PendingIntent] for the chosen screen, or `null` when the channel is
     *   empty, unknown, or its handler has nothing to show.
     */
    suspend fun routeByChannel(channelId: String?): PendingIntent? = when {
        // Null or empty ids return early, so no handler runs and no store is cleared.
        channelId.isNullOrEmpty() -> null

        // Comparison ignores case, so differently cased ids reach the same handler. Only the
        // matched handler runs, so only its own store is cleared.
        channelId.equals("hiring_app_candidate_state_change_channel", ignoreCase = true) ->
            candidateStateChangedOpenedHandler.handleCandidateStateChanged()

        // An unknown channel falls to else and returns null without clearing any store.
        channelId.equals("hiring_app_job_approver_notified_channel", ignoreCase = true) ->
            jobApproverNotifiedOpenedHandler.createPendingIntent()

        channelId.equals("hiring_app_offer_approver_notified_channel", ignoreCase = true) ->
            offerApproverNotifiedOpenedHandler.createPendingIntent()

        else -> null
    }
}
