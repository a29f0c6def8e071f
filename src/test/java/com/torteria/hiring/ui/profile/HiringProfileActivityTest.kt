package com.torteria.hiring.ui.profile

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import com.torteria.backoffice.R
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring_landing.HiringMainActivity
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile screen shows the signed-in user; logging out from its settings ends the session here and at the backend and goes back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class HiringProfileActivityTest {
    companion object {
        private lateinit var user: StandInUser

        /** Before the application is created, so the app's clients are built against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun logoutEndsTheSession() {
        val session = user.signInTheApp()
        val activity = Robolectric.buildActivity(HiringProfileActivity::class.java).setup().get()
        assertEquals("Anna Lee", activity.findViewById<TextView>(R.id.tv_name)!!.text.toString())

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = host.childFragmentManager.primaryNavigationFragment as HiringSettingsFragment
        settings.findPreference<Preference>("logout")!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HiringSettingsFragment.TIME_DELAY))
        assertTrue(idleMainUntil { activity.isFinishing })
        assertFalse(session.isLoggedIn())
        assertEquals(HiringMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val call = Request.Builder().url(user.backend.url() + "/api/2/bell/count").header("Authorization", "Bearer ${user.token}").build()
        assertEquals(401, OkHttpClient().newCall(call).execute().code) // the token is revoked at the backend
    }
}
