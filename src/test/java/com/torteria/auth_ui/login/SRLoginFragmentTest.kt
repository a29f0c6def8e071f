/*
 * Drives the real login screen of the launched app through the introduction, e-mail and password
 * steps, and checks three outcomes. A wrong password brings up a dialog, the consent button
 * appears from the fetched flags, and a right password leads to a jobs list with two items. The
 * BackendStandIn is started and seeded once for the class, while every test restarts the app
 * through openLogin, so changes one test makes to the backend's data stay for later tests. signIn
 * waits for the next button to be enabled and for ENTER_PASSWORD between steps, and every tap goes
 * through tap.
 */
package com.torteria.auth_ui.login

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torteria.auth_ui.introduction.SRIntroductionFragment
import com.torteria.auth_ui.login.components.SRLoginUIState
import com.torteria.backoffice.R
import com.torteria.hiring.ui.dashboard.DashboardFragment
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.launchTheApp
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.startUpTheApp
import com.torteria.jobs_ui.list.JobsFragment
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn

/** A new user on the login screen, against the stand-in seeded with the sample seed (stubs/backend/seed.json), a bare job and the consent flag on. */
@RunWith(RobolectricTestRunner::class)
class SRLoginFragmentTest {

    companion object {
        /**
         * Started and seeded in startBackend before any test, and stopped in stopBackend after all
         * of them.
         */
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("native.key", "test-key")
            // The seeds are applied in a chain: the sample file, then a flags seed with
            // UserConsentSDK both listed and enabled, then a jobs seed with one job.
            backend = BackendStandIn.start(0).seed(File("stubs/backend/seed.json").readText())
                .seed("""{"featureFlags": {"allFeatures": ["UserConsentSDK"], "enabledFeatures": ["UserConsentSDK"], "featureVersions": []}}""")
                .seed("""{"jobs": [{"externalId": "j2", "name": "Cook"}]}""")
                .useAsBackend()
            // the sample user as seeded before the sample carried them: no image, no externalId in the ping user
            backend.collection("users")[0].asJsonObject["ping"].asJsonObject["user"].asJsonObject.apply { remove("image"); remove("externalId") }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** Starts the app as a fresh install and goes from the introduction's Sign in to the login screen. */
    private fun openLogin(): Pair<NavHostFragment, SRLoginFragment> {
        startUpTheApp()
        val host = launchTheApp()
        // The introduction's sign-in button is tapped, and the login fragment is then taken from
        // the same host.
        tap(shownIn<SRIntroductionFragment>(host).bindingObject.signInButton)
        return host to shownIn(host)
    }

    private fun signIn(login: SRLoginFragment, password: String) {
        login.bindingObject.emailInput.setText("anna@example.com")
        // The next button is tapped only once it is enabled for the typed address, since a tap on
        // a disabled button does nothing.
        assertTrue(idleMainUntil { login.bindingObject.nextButton.isEnabled })
        tap(login.bindingObject.nextButton)
        // The password field is filled only after the screen reaches ENTER_PASSWORD.
        assertTrue(idleMainUntil { login.viewModel.uiState.value == SRLoginUIState.ENTER_PASSWORD })
        login.bindingObject.passwordInput.setText(password)
        assertTrue(idleMainUntil { login.bindingObject.nextButton.isEnabled })
        tap(login.bindingObject.nextButton)
    }

    @Test
    fun aWrongPasswordOffersToResetItOrTryAgain() {
        val (_, login) = openLogin()
        signIn(login, "not-the-secret")
        // Waits until the latest dialog is an AlertDialog, then reads the labels of its positive
        // and negative buttons.
        val dialog = awaitMain { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(listOf("Reset password", "Try again"),
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it).text.toString() })
    }

    @Test
    fun theFlagsFetchedBeforeSignInShowTheConsentButton() {
        val (_, login) = openLogin()
        // No tap is needed: the flags are fetched while the login screen is open, and the test
        // only waits for the button to be VISIBLE.
        assertTrue(idleMainUntil { login.bindingObject.consentButton.visibility == View.VISIBLE })
    }

    @Test
    fun theSampleUserSignsInAndSeesTheJobs() {
        val (host, login) = openLogin()
        signIn(login, "secret")
        val dashboard = shownIn<DashboardFragment>(host)
        // Selecting the jobs item of the bottom navigation switches the dashboard's inner
        // NavHostFragment, which is then searched for the jobs list.
        dashboard.requireView().findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_jobs
        val tabs = dashboard.childFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as NavHostFragment
        val jobs = shownIn<JobsFragment>(tabs)
        // takeIf keeps the wait going while the adapter is missing or empty; the first non-zero
        // count must be 2.
        assertEquals(2, awaitMain { jobs.bindingObject.jobsList.adapter?.itemCount?.takeIf { it > 0 } })
    }

    /** A user's tap, a moment after the last one (the app drops taps within 300 ms of each other). */
    private fun tap(view: View) {
        // Idling the main looper for one second advances Robolectric's clock past the 300 ms
        // window, so the click that follows counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }
}
