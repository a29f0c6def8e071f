/*
 * Opens CandidateScreenFragmentV2 through the CandidateDetails2 deep link, against a backend
 * seeded once from CandidateScreenViewModelTest.APPLICATIONS. The seed adds a Move forward
 * approval action and a profile link URL. One test taps the primary button, picks the second step
 * in HiringStepDialogFragment and waits for the step text to change. The other makes activity
 * starts with no matching app fail, then expects the general error toast after a tap on the
 * contact icon.
 */
package com.torteria.people_ui.details.screen

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.DeepLink
import app.resources.StringRes
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.findFragment
import com.torteria.navigation.navigateToDeepLink
import com.torteria.people_ui.R
import com.torteria.people_ui.details.screen.hiringstepswitcher.HiringStepDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The candidate screen opened by its link: moving the application to another hiring step shows the new step. */
@RunWith(RobolectricTestRunner::class)
class CandidateScreenFragmentV2Test {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // String.replace swaps every occurrence, so both seeded applications get the action
            // and the link.
            user = StandInUser(CandidateScreenViewModelTest.APPLICATIONS.replace("\"approvalActions\": []", """"approvalActions": [{"buttonId": "CANDIDATE_MOVE_FORWARD",
                "buttonLabel": "Move forward", "buttonColor": "#ffffff", "buttonTextColor": "#000000", "borderColor": "#000000", "isEnabled": true, "visible": true}]""")
                .replace("\"educationHistory\": []", "\"educationHistory\": [], \"linkedinUrl\": \"https://www.linkedin.com/in/ann\""))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun movingToAnotherStepShowsIt() {
        val host = user.startTheApp()
        host.navController.navigateToDeepLink(DeepLink.CandidateDetails2(jobApplicationUuid = "a1", profileUuid = "c1", candidateName = "Ann"))
        val screen = awaitMain { findFragment<CandidateScreenFragmentV2>(host.childFragmentManager)?.takeIf { it.view != null } }
        // Waits for the NEW step label before tapping anything.
        awaitMain { screen.bindingObject.textViewFourth.text.takeIf { it == "New" } }

        // The primary button carries the Move forward action and opens the step dialog.
        screen.bindingObject.buttonPrimary.performClick()
        val steps = awaitMain { findFragment<HiringStepDialogFragment>(host.childFragmentManager)?.view?.findViewById<RecyclerView>(R.id.rv_hiring_step_list) }
        steps.measure(0, 0)
        steps.layout(0, 0, 1000, 1000)
        // Position 1 is INTERVIEW, the second entry in the seeded order NEW, INTERVIEW, HIRED.
        steps.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitMain { screen.bindingObject.textViewFourth.text.takeIf { it == "INTERVIEW" } }
    }

    @Test
    fun aContactLinkThatNoAppOpensShowsAnError() {
        // With checkActivities(true), starting an activity that nothing resolves throws, as it
        // does on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // as Android: no app takes the link
        val host = user.startTheApp()
        host.navController.navigateToDeepLink(DeepLink.CandidateDetails2(jobApplicationUuid = "a1", profileUuid = "c1", candidateName = "Ann"))
        // Also waits until iconSecond is visible, which relies on the profile link added in
        // startBackend.
        val screen = awaitMain { findFragment<CandidateScreenFragmentV2>(host.childFragmentManager)?.takeIf { it.view != null && it.bindingObject.iconSecond.isVisible } }

        screen.bindingObject.iconSecond.performClick()
        // The failed start ends in a toast showing general_error_msg.
        assertEquals(screen.getString(StringRes.general_error_msg), ShadowToast.getTextOfLatestToast())
    }
}
