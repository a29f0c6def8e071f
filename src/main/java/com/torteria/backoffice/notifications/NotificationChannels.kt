/*
 * Registers the app's notification channels with the system NotificationManager: one for candidate
 * state changes and two for job and offer approvals, each named from string resources.
 * createAllChannels runs both groups, and every path ends in createChannel. createChannel does
 * nothing below Android O and logs an error when the manager service is unavailable.
 */
package com.torteria.backoffice.notifications

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.usertasks.StringResources
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.StringResources2
import com.torteria.backoffice.utils.BackOfficeLog

object NotificationChannels {
    private val TAG = BackOfficeLog.getTag(NotificationChannels::class.java)

    @JvmStatic
    fun createAllChannels() {
        createCandidateStateChannel()
        createApprovalChannels()
    }

    /* Approval Notifications Start */
    @TargetApi(Build.VERSION_CODES.O)
    fun createApprovalChannels() {
        var name: CharSequence =
            BackOffice.instance.getString(StringResources.approvals_option_job_approvals)
        // The same channel ID strings are used by ApproverNotifiedMessageHandler when it builds
        // and posts approval notifications.
        createChannel("hiring_app_job_approver_notified_channel", name);
        name = BackOffice.instance.getString(StringResources.approvals_option_offer_approvals)
        createChannel("hiring_app_offer_approver_notified_channel", name);
    }

    /* Approval Notifications End */
    @TargetApi(Build.VERSION_CODES.O)
    fun createCandidateStateChannel() {
        val name =
            BackOffice.instance.getString(StringResources2.notification_summary_candidatee_moved)

        val description = BackOffice.instance.getString(StringResources2.channel_description)

        createChannel("hiring_app_candidate_state_change_channel", name, description)
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun createChannel(
        channelID: String,
        name: CharSequence?,
        description: String? = null
    ) {
        // The runtime check is needed because @TargetApi only silences lint, and
        // NotificationChannel does not exist before API 26.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return
        }

        val channel = NotificationChannel(channelID, name, NotificationManager.IMPORTANCE_DEFAULT)
        // The approval channels pass no description, so theirs stays null.
        channel.description = description

        // Register the channel with the system. You can't change the importance or other notification behaviours after this.
        val notificationManager =
            BackOffice.instance.getSystemService(NotificationManager::class.java)
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel)
        } else {
            BackOfficeLog.error(TAG, "Unable to create notification channel " + name)
        }
    }
}
