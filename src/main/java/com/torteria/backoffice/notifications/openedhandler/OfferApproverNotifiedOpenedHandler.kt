package com.torteria.backoffice.notifications.openedhandler

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.PendingIntent
import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import app.approvals.res.IdRes
import com.torteria.backoffice.notifications.model.ApproverNotifiedMessage
import com.torteria.backoffice.notifications.model.ReferenceType
import deeplink.R.navigation as NavGraphIds
import approver.notifications.NotificationStore

/**
 * Handles the user tapping on an offer approver-notified push notification.
 *
 * ## Routing logic
 *
 * - **0 notifications** – returns `null`.
 * - **1 notification** – navigates to [IdRes.approval_details_fragment] for that approval.
 * - **2+ notifications** – navigates to [IdRes.my_approvals_list_fragment] with [ReferenceType.OFFER] to show
 *   the list of offer approvals.
 *
 * All pending notifications are cleared from [NotificationStore] before the
 * [PendingIntent] is created, so subsequent taps start fresh.
 */
class OfferApproverNotifiedOpenedHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationsRepository: NotificationStore,
) {

    /**
     * Inspects accumulated offer approver notifications and returns the appropriate
     * [PendingIntent], or `null` if there is nothing to show.
     *
     * @return [PendingIntent] for the chosen screen, or `null` when the list is empty.
     */
    fun createPendingIntent(): PendingIntent? {
        val notifications = notificationsRepository.getOfferApproverNotifications()
        // Offer approver notifications are cleared before routing, so tapping again yields null
        // rather than reopening the same approvals.
        notificationsRepository.clearOfferApproverNotifications()
        return when {
            // Two or more offers open the list unfiltered by id, scoped only by the offer
            // reference type.
            notifications.size > 1 -> createApprovalsListIntent()
            notifications.size == 1 -> createApprovalDetailsIntent(notifications.first())
            else -> null
        }
    }

    /**
     * Creates a [PendingIntent] that opens [IdRes.my_approvals_list_fragment]
     * filtered to offer approvals.
     *
     * @return A [PendingIntent] with the hiring navigation graph.
     */
    private fun createApprovalsListIntent(): PendingIntent {
        val deepLinkBundle = bundleOf(
            "referenceType" to ReferenceType.OFFER.type,
            "openedByNotification" to true
        )

        return NavDeepLinkBuilder(context)
            .setGraph(NavGraphIds.hiring_main_flow_nav)
            .setDestination(IdRes.my_approvals_list_fragment)
            .setArguments(deepLinkBundle)
            .createPendingIntent()
    }

    /**
     * Creates a [PendingIntent] that opens [IdRes.approval_details_fragment]
     * for a single notification.
     *
     * @param notification The single [ApproverNotifiedMessage] to display details for.
     * @return A [PendingIntent] with the hiring navigation graph.
     */
    private fun createApprovalDetailsIntent(
        notification: ApproverNotifiedMessage
    ): PendingIntent {
        // Same bundle shape as the job handler, except approvalKind is fixed to the offer process.
        // processId and the reference type are the only values taken from the notification.
        val deepLinkBundle = bundleOf(
            "referenceType" to notification.domainReferenceType.type,
            "openedByNotification" to true,
            "approvalId" to notification.processId,
            "approvalStatus" to "PENDING",
            "approvalKind" to "APPLICANT_OFFER_APPROVAL_PROCESS",
            "approvalMyStatus" to "PENDING",
            "isPendingApproval" to true,
        )

        // The destination sits inside the hiring graph, so back navigation walks up that graph
        // instead of leaving the app.
        return NavDeepLinkBuilder(context)
            .setGraph(NavGraphIds.hiring_main_flow_nav)
            .setDestination(IdRes.approval_details_fragment)
            .setArguments(deepLinkBundle)
            .createPendingIntent()
    }
}
