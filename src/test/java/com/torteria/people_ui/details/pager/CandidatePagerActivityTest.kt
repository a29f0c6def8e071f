/*
 * Opens CandidatePagerActivity under Robolectric against a backend seeded once from
 * CandidateScreenViewModelTest.APPLICATIONS_APART, with a Screening navigate action added to each
 * application. open signs in, builds the activity from an intent, searches the whole fragment tree
 * for the CandidatePagerFragment and waits for a1's page. shown lays the pager out at a fixed size
 * so its pages get views, then reads two text fields from one page. One test swipes from a1 to a2
 * with a candidate list passed in; the other taps the links on the screen of a single application.
 */
package com.torteria.people_ui.details.pager

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.torteria.attachments_ui.attachmentList.AttachmentListFragment
import com.torteria.backoffice.ui.screeningquestions.ScreeningQuestionsActivity
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.findFragment
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.peopleDomain.model.CandidateInfo
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsNavigateAction
import com.torteria.peopleDomain.model.hiring.details.NavigateActionId
import com.torteria.people_ui.details.screen.CandidateScreenFragmentV2
import com.torteria.people_ui.details.screen.CandidateScreenViewModelTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The candidate details pager, opened as its callers open it: the chosen application from the stand-in, a swipe to the next, the screen's links. */
@RunWith(RobolectricTestRunner::class)
class CandidatePagerActivityTest {
    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // String.replace swaps every occurrence, so each application's navigateActions gets
            // the screening action first. With attachments and notes visible and emails hidden,
            // three rows show.
            user = StandInUser(CandidateScreenViewModelTest.APPLICATIONS_APART.replace(""""navigateActions": [""", """"navigateActions": [{"actionId": "NAVIGATE_SCREENING_QUESTIONS",
                "actionLabel": "Screening", "count": 0, "shouldShowCount": false, "enabled": true, "visible": true, "position": 3}, """))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /**
     * Searches depth-first through the fragments and their child managers, and returns the first
     * pager found or null.
     */
    private fun pager(fm: FragmentManager): CandidatePagerFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? CandidatePagerFragment ?: pager(it.childFragmentManager) }

    /**
     * Measures with the EXACTLY spec (1 shl 30) at 1080x1920 so the pages are created. It then
     * returns "name / job" for the page with that application uuid once the page's view exists, or
     * null before that.
     */
    private fun shown(pager: CandidatePagerFragment, uuid: String): String? =
        pager.requireView().apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }.let { pager.childFragmentManager }.fragments.filterIsInstance<CandidateScreenFragmentV2>()
            .firstOrNull { it.arguments?.getString("job_application_uuid") == uuid && it.view != null }
            ?.let { "${it.bindingObject.textViewSeventh.text} / ${it.bindingObject.textViewSecond.text}" }

    /** The pager started by [intent], once it shows a1. */
    private fun open(intent: Intent): CandidatePagerFragment {
        user.signInTheApp()
        val activity = Robolectric.buildActivity(CandidatePagerActivity::class.java, intent).setup().get()
        var pager: CandidatePagerFragment? = null
        // Polls because the pager fragment is added after setup; the assignment keeps the fragment
        // found for the next step.
        assertTrue(idleMainUntil { pager = pager(activity.supportFragmentManager); pager?.view != null })
        assertTrue(idleMainUntil { shown(pager!!, "a1") == "Ann Lee / Baker" })
        return pager!!
    }

    @Test
    fun showsTheChosenCandidateAndSwipesToTheNext() {
        // Two infos, a1 with c1 and a2 with c2, matching the two separate candidates in the seed.
        val infos = listOf("a1" to "c1", "a2" to "c2").map { (application, candidate) ->
            CandidateInfo.CandidateInfoBuilder().withApplicationUUID(application).withCandidateUUID(candidate).build()
        }
        // as ApplicationListFragment builds it, with the list the activity's arguments also carry
        val pager = open(CandidatePagerActivity.newIntent(RuntimeEnvironment.getApplication(), "a1").putExtra("candidateInfoList", Gson().toJson(infos)))
        // Setting currentItem to 1 stands in for a swipe to the second page.
        pager.bindingObject.pager.currentItem = 1
        // The second page shows a2's job, Cook.
        assertTrue(idleMainUntil { shown(pager, "a2") == "Ann Lee / Cook" })
    }

    @Test
    fun theScreensLinksOpenTheScreeningAnswersWithTheFlagOffAndTheFiles() {
        // as InterviewActivity starts it, on the one application
        val pager = open(CandidatePagerActivity.newIntent(RuntimeEnvironment.getApplication(), "a1"))
        val screen = pager.childFragmentManager.fragments.filterIsInstance<CandidateScreenFragmentV2>().single { it.arguments?.getString("job_application_uuid") == "a1" }
        // Waits until the screen's list holds the three visible actions.
        val rows = awaitMain { screen.bindingObject.recyclerViewFourth.takeIf { it.adapter?.itemCount == 3 } }
        // The list is laid out so that findViewHolderForAdapterPosition can return each row.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        // Clicks the row whose tag carries the given actionId; single fails if no row or more than
        // one row matches.
        val tap = { id: NavigateActionId -> (0 until 3).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }.single { (it.tag as ApplicationDetailsNavigateAction).actionId == id }.performClick() }

        tap(NavigateActionId.NAVIGATE_SCREENING_QUESTIONS)
        // Screening opens a separate activity, which is read from the application's shadow.
        val started = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // Compares the activity class and the application uuid extra together, as one pair.
        assertEquals(ScreeningQuestionsActivity::class.java.name to "a1", started.component!!.className to started.getStringExtra("extra_arg_application_uuid"))

        tap(NavigateActionId.NAVIGATE_ATTACHMENTS)
        // Attachments does not start an activity; it shows AttachmentListFragment in the
        // activity's own fragment manager.
        awaitMain { findFragment<AttachmentListFragment>(pager.requireActivity().supportFragmentManager)?.takeIf { it.isResumed } }
    }
}
