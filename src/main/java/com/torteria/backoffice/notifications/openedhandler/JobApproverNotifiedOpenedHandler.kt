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
 * Handles the user tapping on a job approver-notified push notification.
 *
 * ## Routing logic
 *
 * - **0 notifications** – returns `null`.
 * - **1 notification** – navigates to [IdRes.approval_details_fragment] for that approval.
 * - **2+ notifications** – navigates to [IdRes.my_approvals_list_fragment] with [ReferenceType.JOB] to show
 *   the list of job approvals.
 *
 * All pending notifications are cleared from [NotificationStore] before the
 * [PendingIntent] is created, so subsequent taps start fresh.
 */
class JobApproverNotifiedOpenedHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationsRepository: NotificationStore,
) {

    /**
     * Inspects accumulated job approver notifications and returns the appropriate
     * [PendingIntent], or `null` if there is nothing to show.
     *
     * @return [PendingIntent] for the chosen screen, or `null` when the list is empty.
     */
    fun createPendingIntent(): PendingIntent? {
        val notifications = notificationsRepository.getJobApproverNotifications()
        // Job approver notifications are cleared before routing, so a repeat tap finds an empty
        // store and returns null.
        notificationsRepository.clearJobApproverNotifications()
        return when {
            // The list intent carries no approval ids; the screen is filtered only by the job
            // reference type.
            notifications.size > 1 -> createApprovalsListIntent()
            notifications.size == 1 -> createApprovalDetailsIntent(notifications.first())
            else -> null
        }
    }

    /**
     * Creates a [PendingIntent] that opens [IdRes.my_approvals_list_fragment]
     * filtered to job approvals.
     *
     * @return A [PendingIntent] with the hiring navigation graph.
     */
    private fun createApprovalsListIntent(): PendingIntent {
        // openedByNotification tells the list screen it was reached from a tap rather than normal
        // navigation.
        val deepLinkBundle = bundleOf(
            "referenceType" to ReferenceType.JOB.type,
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
        // Only the reference type and processId come from the notification. Status, kind and the
        // pending flags are fixed here, so the screen opens assuming a pending job approval.
        val deepLinkBundle = bundleOf(
            "referenceType" to notification.domainReferenceType.type,
            "openedByNotification" to true,
            "approvalId" to notification.processId,
            "approvalStatus" to "PENDING",
            "approvalKind" to "JOB_APPROVAL_PROCESS",
            "approvalMyStatus" to "PENDING",
            "isPendingApproval" to true,
        )

        // NavDeepLinkBuilder builds a back stack from the graph's start destination, so pressing
        // back from details stays inside the app.
        return NavDeepLinkBuilder(context)
            .setGraph(NavGraphIds.hiring_main_flow_nav)
            .setDestination(IdRes.approval_details_fragment)
            .setArguments(deepLinkBundle)
            .createPendingIntent()
    }
}
