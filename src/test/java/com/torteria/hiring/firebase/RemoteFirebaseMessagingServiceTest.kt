/*
 * Follows an APPROVER_NOTIFIED push from arrival to dismissal. RemoteFirebaseMessagingService
 * posts a notification whose text depends on how many job approvals are pending. Its content
 * intent starts NotificationActivity, which forwards to HiringMainActivity. Its delete intent,
 * handled by NotificationDismissedReceiver, resets the pending count. The posting permission is
 * granted first, and each step depends on the one before it, so they share one test.
 */
package com.torteria.hiring.firebase

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.torteria.backoffice.notifications.NotificationActivity
import com.torteria.backoffice.notifications.NotificationDismissedReceiver
import com.torteria.hiring_landing.HiringMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message reaches its handler through the service and router; the system notification opens through NotificationActivity, and swiping it away resets the pending count. */
@RunWith(RobolectricTestRunner::class)
class RemoteFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(RemoteFirebaseMessagingService::class.java).create().get()

    /**
     * Sends one approval push for the given job and returns the text of the notification posted
     * for it. The job string is both the message id and the domainReferenceId.
     */
    private fun jobApproval(job: String): String {
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm").setMessageId(job)
                .addData("type", "APPROVER_NOTIFIED").addData("domainReferenceId", job).addData("domainReferenceType", "job").addData("processId", "p-$job")
                .build()
        )
        // The notification is expected under the job string's hashCode as its id.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(job.hashCode())
        return posted.extras.getString(NotificationCompat.EXTRA_TEXT)!!
    }

    @Test
    fun approverNotifiedIsPostedOpenedAndDismissed() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals("A job is waiting for your approval", jobApproval("j1"))
        // A second pending job turns the singular text into the plural one.
        assertEquals("Jobs are waiting for your approval", jobApproval("j2"))

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("j2".hashCode())
        // savedIntent is the Intent held by the PendingIntent, so its target can be checked
        // without sending it.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(NotificationActivity::class.java, tap).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val opened: Intent = shadowOf(app).nextStartedActivity
        assertEquals(HiringMainActivity::class.java.name, opened.component?.className) // the approvals list, through the main graph

        // j3 is pending when the notification is dismissed. After the delete intent, the next
        // push, j4, gets the single-job text again, which shows the count was reset.
        jobApproval("j3")
        NotificationDismissedReceiver().onReceive(app, shadowOf(posted.deleteIntent).savedIntent)
        assertEquals("A job is waiting for your approval", jobApproval("j4"))
    }
}
