package com.torteria.hiring.session

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.torteria.backoffice.R
import com.torteria.communicationUi.CommunicationStandIn
import com.torteria.communicationUi.composer.MessageComposeActivity
import com.torteria.hiring.firebase.RemoteFirebaseMessagingService
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring_landing.HiringMainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A user-data-deletion push logs the user out; the screen that registered for it (the composer) alerts, and OK leads back to login. */
@RunWith(RobolectricTestRunner::class)
class LogoutBackAtLoginTest {
    companion object {
        private lateinit var standIn: CommunicationStandIn

        /** Before the application is created, so the app's clients are built against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            standIn = CommunicationStandIn()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = standIn.stop()
    }

    @Test
    fun deletionPushAlertsAndOkOpensLogin() {
        standIn.user.signInTheApp()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // start only asks the host to launch the composer. The recorded intent is then given to
        // Robolectric to build the activity itself.
        MessageComposeActivity.start(host, "app1", "Bo Berg", "j1")
        Robolectric.buildActivity(MessageComposeActivity::class.java, shadowOf(host).nextStartedActivity).setup()

        // A freshly built service instance receives a message that carries only its type.
        Robolectric.buildService(RemoteFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm").setMessageId("m1").addData("type", "USER_DATA_DELETED").build())
        // Waits until the latest dialog is an AlertDialog that is actually showing.
        val alert = awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(alert.context.getString(R.string.alert_error_unauthorized), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The first activity the application starts after OK must be the login intent.
        val login: Intent = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("hiring://authentication", login.dataString)
        // resolveActivity checks that the manifest routes this URI to HiringMainActivity, since
        // the intent names no component.
        assertEquals(HiringMainActivity::class.java.name, host.packageManager.resolveActivity(login, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(HiringMainActivity::class.java, login).setup().get()
        // The main activity's nav host is looked up by an id from the deeplink module's resources.
        val nav = (main.supportFragmentManager.findFragmentById(app.deeplink.R.id.nav_host_fragment) as NavHostFragment).navController
        assertTrue(idleMainUntil { nav.currentDestination?.id == R.id.introduction_fragment })
    }
}
