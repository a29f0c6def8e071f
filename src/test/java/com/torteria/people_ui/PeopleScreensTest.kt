package com.torteria.people_ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.deeplink.DeepLink
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.listIn
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.navigation.navigateToDeepLink
import com.torteria.people_ui.dashboard.list.people.PeopleListViewModelTest.Companion.legacyCandidate
import com.torteria.people_ui.details.pager.CandidatePagerFragmentDirections
import com.torteria.people_ui.details.screeningquestions.ScreeningQuestionFragmentV2
import com.torteria.people_ui.details.screeningquestions.ScreeningQuestionViewModelTest
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The people screens reached by the started app's graph links: a job's candidates at one state, and an application's screening answers. */
@RunWith(RobolectricTestRunner::class)
class PeopleScreensTest {

    /**
     * The backend is shared across both tests and started once.
     */
    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Job j1 has candidates 1 and 4 at NEW and candidate 2 at OFFER.
            user = StandInUser(
                """{"legacyCandidates": [${legacyCandidate(1, "j1", "NEW")}, ${legacyCandidate(2, "j1", "OFFER")}, ${legacyCandidate(4, "j1", "NEW")}]}"""
            )
            // The application seed supplies the screening answers for the second test.
            user.backend.seed(ScreeningQuestionViewModelTest.APPLICATION)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun theJobsCandidatesAtAStateShowTheirList() {
        val host = user.startTheApp()
        host.navController.navigateToDeepLink(DeepLink.CandidateInJobList("j1", "NEW"))
        val screen = shownAs(host, "CandidatesInJobListFragment")
        // The wait ends only at exactly 2 rows, candidates 1 and 4, because candidate 2 is at
        // another state.
        awaitMain { listIn(screen.requireView())?.adapter?.itemCount?.takeIf { it == 2 } }
    }

    @Test
    fun theScreeningAnswersOpenFromTheCandidate() {
        val host = user.startTheApp()
        host.navController.navigateToDeepLink(DeepLink.CandidateDetails2(jobApplicationUuid = "a1", profileUuid = "c1", candidateName = "Ann"))
        shownAs(host, "CandidatePagerFragment")
        // The screening screen is reached from the pager through its generated direction, with the
        // application, job and name arguments.
        host.navController.navigate(CandidatePagerFragmentDirections.toScreeningQuestionFragmentV2("a1", "m1", "j1", "Ann Lee"))
        val screen = shownIn<ScreeningQuestionFragmentV2>(host)
        // Any non-empty list passes, so the exact count of answers does not matter here.
        awaitMain { listIn(screen.requireView())?.adapter?.itemCount?.takeIf { it > 0 } }
    }

    /**
     * Fragments are matched by simple class name, so this check does not need those fragment
     * classes to be imported.
     */
    private fun shownAs(host: NavHostFragment, name: String): Fragment =
        awaitMain { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.javaClass.simpleName == name && it.isResumed } }
}
