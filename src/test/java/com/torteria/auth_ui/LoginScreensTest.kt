/*
 * Opens each of three further login screens by navigating from the login screen with generated
 * directions, then checks that the inflated layout holds a view found only on that screen. One
 * StandInUser is created before the first test and stopped after the last, so all tests share it.
 * openFromLogin keeps a fixed order: start up and launch the app, wait for the introduction
 * destination, navigate to login and wait for its fragment, then take the direction. Nav action
 * ids resolve against the current destination, so skipping a wait can make a later navigate fail.
 */
package com.torteria.auth_ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.torteria.auth_ui.login.LoginFragmentDirections
import com.torteria.auth_ui.login.SRLoginFragment
import com.torteria.auth_ui.magiccodelogin.SRMagicCodeLoginFragment
import com.torteria.auth_ui.resetpassword.SRResetPasswordFragment
import com.torteria.auth_ui.ssologin.SRSsoLoginFragment
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.launchTheApp
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.startUpTheApp
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login flow's further screens, reached from the launcher's login screen as its buttons navigate: each shows its layout. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    companion object {
        /**
         * Set in startBackend before any test runs; stopBackend reads it after all of them.
         */
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /** Starts the app as a new user (the login flow), goes on from the introduction to the login screen, then as [directions] lead. */
    private inline fun <reified T : Fragment> openFromLogin(directions: NavDirections): T {
        startUpTheApp()
        val host = launchTheApp()
        // takeIf turns any destination other than the introduction into null, so the wait
        // continues until the introduction is current.
        awaitMain { host.navController.currentDestination?.takeIf { it.id == R.id.introduction_fragment } }
        host.navController.navigate(R.id.navigate_to_login)
        // The LoginFragmentDirections actions belong to the login destination, so the login
        // fragment must be shown before they are taken.
        shownIn<SRLoginFragment>(host)
        host.navController.navigate(directions)
        // T is inferred from the return type, so the caller's type argument decides which fragment
        // is awaited and returned.
        return shownIn(host)
    }

    @Test
    fun theMagicCodeScreenShowsItsCodeInput() {
        val screen = openFromLogin<SRMagicCodeLoginFragment>(LoginFragmentDirections.actionToMagicCode("anna@example.com"))
        assertNotNull(screen.requireView().findViewById<View>(R.id.met_input_code))
    }

    @Test
    fun theResetPasswordScreenShowsItsLayout() {
        val screen = openFromLogin<SRResetPasswordFragment>(LoginFragmentDirections.actionToResetPassword("anna@example.com"))
        assertNotNull(screen.requireView().findViewById<View>(R.id.tv_send_reset_link))
    }

    @Test
    fun theSsoScreenShowsItsWebView() {
        // The SSO URL is the backend's own url with /sso appended, so the web view is given an
        // address on the same backend.
        val screen = openFromLogin<SRSsoLoginFragment>(LoginFragmentDirections.actionToSsoLogin("anna@example.com", user.backend.url() + "/sso"))
        assertNotNull(screen.requireView().findViewById<View>(R.id.wv_login))
    }
}
