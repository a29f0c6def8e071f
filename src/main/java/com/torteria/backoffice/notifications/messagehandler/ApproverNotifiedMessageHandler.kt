/*
 * Turns approver-notified messages into system notifications for job or offer approvals.
 * handleMessage routes by reference type. Each handler then stores the message in
 * NotificationStore and reads back the stored set to choose between single and multiple wording.
 * It then builds open and dismiss PendingIntents and posts through NotificationPoster. The
 * notification ID comes from the reference ID's hash, so repeat messages for the same job or offer
 * share one ID and replace the earlier notification.
 */
package com.torteria.backoffice.notifications.messagehandler

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.StringResources2
import com.torteria.backoffice.notifications.NotificationInfo
import com.torteria.backoffice.notifications.NotificationPendingIntents
import com.torteria.backoffice.notifications.NotificationPoster
import com.torteria.backoffice.notifications.model.ApproverNotifiedMessage
import com.torteria.backoffice.notifications.model.ReferenceType
import logging.AppLogger
import approver.notifications.NotificationStore

class ApproverNotifiedMessageHandler @Inject constructor(
    private val notificationsRepository: NotificationStore,
    @ApplicationContext private val context: Context
) {

    fun handleJobApproverNotified(message: ApproverNotifiedMessage) {
        // Equal domainReferenceId values give equal hashes, so a second message for the same job
        // reuses the first ID. Different IDs can still collide, since hashCode is not unique.
        val notificationId: Int = message.domainReferenceId.hashCode()
        // The message is added before the set is read, so the count below can include this
        // message.
        notificationsRepository.addJobApproverNotification(message)
        val notifications: Set<ApproverNotifiedMessage> =
            notificationsRepository.getJobApproverNotifications()
        val title: String
        val contentText: String
        val intent =
            NotificationPendingIntents.createActivityPendingIntent(
                BackOffice.instance,
                "hiring_app_job_approver_notified_channel",
                notificationId
            )
        val deleteIntent =
            NotificationPendingIntents.createDismissedPendingIntent(
                BackOffice.instance,
                "hiring_app_job_approver_notified_channel",
                notificationId
            )
        // Example: a second pending job in the store gives size 2 and picks the multiple-pending
        // text. The title is the same in both branches.
        if (notifications.size > 1) {
            title = context.getString(StringResources2.approvals_title_job)
            contentText =
                context.getString(StringResources2.notification_summary_multiple_pending_job_approval)
        } else {
            title = context.getString(StringResources2.approvals_title_job)
            contentText =
                context.getString(StringResources2.notification_summary_pending_job_approval)
        }
        // The channel ID matches the job approval channel that NotificationChannels registers. The
        // same ID and notificationId go into both PendingIntents.
        val notificationInfo = NotificationInfo(
            "hiring_app_job_approver_notified_channel",
            notificationId,
            title,
            contentText,
            intent,
            deleteIntent
        )
        NotificationPoster.postNotification(notificationInfo)
    }

    fun handleMessage(dataMessage: ApproverNotifiedMessage) {
        var msg = "handleMessage: $dataMessage"
        if (AppLogger.isLoggingEnabled()) {
            val tag = "ApproverNotifiedMessageHandler:"
            AppLogger.log(null, "$tag $msg")
        }
        // Only JOB and OFFER lead to a notification. Any other type falls to the empty branch and
        // posts nothing.
        when (dataMessage.domainReferenceType) {
            ReferenceType.JOB -> handleJobApproverNotified(dataMessage)
            ReferenceType.OFFER -> handleOfferApproverNotified(dataMessage)
            else -> {}
        }
    }

    fun handleOfferApproverNotified(message: ApproverNotifiedMessage) {
        // These are the same steps as the job path, but with the offer store calls, the offer
        // channel and the offer strings.
        val notificationId: Int = message.domainReferenceId.hashCode()
        notificationsRepository.addOfferApproverNotification(message)
        val notifications: Set<ApproverNotifiedMessage> =
            notificationsRepository.getOfferApproverNotifications()
        val title: String
        val contentText: String
        val intent =
            NotificationPendingIntents.createActivityPendingIntent(
                BackOffice.instance,
                "hiring_app_offer_approver_notified_channel",
                notificationId
            )
        val deleteIntent =
            NotificationPendingIntents.createDismissedPendingIntent(
                BackOffice.instance,
                "hiring_app_offer_approver_notified_channel",
                notificationId
            )
        // More than one stored offer notification selects the multiple-pending text. Otherwise the
        // single-offer text is used.
        if (notifications.size > 1) {
            title = context.getString(StringResources2.approvals_title_offer)
            contentText =
                context.getString(StringResources2.notification_summary_multiple_pending_offer_approval)
        } else {
            title = context.getString(StringResources2.approvals_title_offer)
            contentText =
                context.getString(StringResources2.notification_summary_pending_offer_approval)
        }
        val notificationInfo = NotificationInfo(
            "hiring_app_offer_approver_notified_channel",
            notificationId,
            title,
            contentText,
            intent,
            deleteIntent
        )
        NotificationPoster.postNotification(notificationInfo)
    }
}
