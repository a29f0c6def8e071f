package com.torteria.people_ui.details.screen

import androidx.recyclerview.widget.RecyclerView
import app.deeplink.DeepLink
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.findFragment
import com.torteria.navigation.navigateToDeepLink
import com.torteria.people_ui.R
import com.torteria.people_ui.details.screen.hiringstepswitcher.HiringStepDialogFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The candidate screen opened by its link: moving the application to another hiring step shows the new step. */
@RunWith(RobolectricTestRunner::class)
class CandidateScreenFragmentV2Test {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(CandidateScreenViewModelTest.APPLICATIONS.replace("\"approvalActions\": []", """"approvalActions": [{"buttonId": "CANDIDATE_MOVE_FORWARD",
                "buttonLabel": "Move forward", "buttonColor": "#ffffff", "buttonTextColor": "#000000", "borderColor": "#000000", "isEnabled": true, "visible": true}]"""))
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
        awaitMain { screen.bindingObject.textViewFourth.text.takeIf { it == "New" } }

        screen.bindingObject.buttonPrimary.performClick()
        val steps = awaitMain { findFragment<HiringStepDialogFragment>(host.childFragmentManager)?.view?.findViewById<RecyclerView>(R.id.rv_hiring_step_list) }
        steps.measure(0, 0)
        steps.layout(0, 0, 1000, 1000)
        steps.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        awaitMain { screen.bindingObject.textViewFourth.text.takeIf { it == "INTERVIEW" } }
    }
}
