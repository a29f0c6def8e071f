package com.torteria.backoffice

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.torteria.auth_ui.LoginBackend
import com.torteria.auth_ui.introduction.SRIntroductionFragment
import com.torteria.auth_ui.login.SRLoginFragment
import com.torteria.auth_ui.login.components.SRLoginUIState
import com.torteria.backoffice.utils.TokenStore
import com.torteria.core_domain.profile.SRUser
import com.torteria.hiring.ui.dashboard.DashboardFragment
import com.torteria.hiring_landing.HiringMainActivity
import dagger.hilt.EntryPoints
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
import java.time.Duration
import stubs.backend.BackendStandIn
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.startUpTheApp

/**
 * The program's start: the manifest's BackOffice and its initializers, then the launcher; a new user lands on the
 * login flow, signs in with e-mail and password against the stand-in and reaches the dashboard, whose texts it prints.
 */
@RunWith(RobolectricTestRunner::class)
class BackOfficeStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        /** Before the application is created, so the app starts against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("native.key", "test-key")
            System.setProperty("backoffice.clientId", "app")
            System.setProperty("backoffice.clientSecret", "s3")
            backend = BackendStandIn.start(0)
                .seed("""{"clients": [{"id": "app", "secret": "s3"}],
                    "users": ${LoginBackend.user("""["password"]""").replace("\"login\"", "\"authorizationCode\": \"code-1\", \"login\"")}}""")
                .useAsBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun aNewUserSignsInAndReachesTheDashboard() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is BackOffice)
        assertNotNull((application as BackOffice).sessionDataHandler)

        startUpTheApp()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(HiringMainActivity::class.java, launch).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(app.deeplink.R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment
        assertTrue(idleMainUntil { host.navController.currentDestination?.id == R.id.introduction_fragment && screen() is SRIntroductionFragment })

        tap((screen() as SRIntroductionFragment).bindingObject.signInButton)
        assertTrue(idleMainUntil { screen() is SRLoginFragment })
        val login = screen() as SRLoginFragment
        login.bindingObject.emailInput.setText("anna@example.com")
        assertTrue(idleMainUntil { login.bindingObject.nextButton.isEnabled })
        tap(login.bindingObject.nextButton)
        assertTrue(idleMainUntil { login.viewModel.uiState.value == SRLoginUIState.ENTER_PASSWORD })
        login.bindingObject.passwordInput.setText("secret")
        assertTrue(idleMainUntil { login.bindingObject.nextButton.isEnabled })
        tap(login.bindingObject.nextButton)

        assertTrue(idleMainUntil { screen() is DashboardFragment && screen()!!.isResumed })
        assertEquals(R.id.dashboard_fragment, host.navController.currentDestination?.id)
        println("Screen: " + texts(activity.window.decorView).joinToString(" | "))
    }

    /** The new sign-in: the browser hands the authorization code back to the app, which exchanges it and opens the dashboard. */
    @Test
    fun theAuthorizationRedirectSignsInAndReachesTheDashboard() {
        startUpTheApp()
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("hiring://authentication?code=code-1")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(HiringMainActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(redirect, 0)?.activityInfo?.name)
        var activity = Robolectric.buildActivity(HiringMainActivity::class.java, redirect).setup().get()
        // From the browser's task, navigation restarts the app's task with the link; Android starts what it asks for.
        shadowOf(activity).nextStartedActivity?.let { activity = Robolectric.buildActivity(HiringMainActivity::class.java, it).setup().get() }
        val host = activity.supportFragmentManager.findFragmentById(app.deeplink.R.id.nav_host_fragment) as NavHostFragment

        assertTrue(idleMainUntil { host.childFragmentManager.primaryNavigationFragment.let { it is DashboardFragment && it.isResumed } })
        assertEquals("e1", (EntryPoints.get(activity.application, TokenStore.SessionAccess::class.java).sessionStore().user as SRUser.UserInfo).id)
    }

    /** A user's tap, a moment after the last one (the app drops taps within 300 ms of each other). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** The texts a user sees, in view-tree order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
