package com.torteria.backoffice

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.torteria.auth_ui.introduction.SRIntroductionFragment
import com.torteria.hiring_landing.HiringMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The program's start: the manifest's BackOffice and its initializers, then the launcher; a new user lands on the login flow. */
@RunWith(RobolectricTestRunner::class)
class BackOfficeStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        /** Before the application is created, so the app starts against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("native.key", "test-key")
            backend = BackendStandIn.start(0).seed("""{"users": []}""").useAsBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun aNewUserReachesTheLoginScreen() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is BackOffice)
        assertNotNull((application as BackOffice).sessionDataHandler)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(HiringMainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(app.deeplink.R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.introduction_fragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SRIntroductionFragment)
    }
}
