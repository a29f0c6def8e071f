package com.torteria.people_ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.DeepLink
import app.rejection.RejectMessageFragment
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.R
import com.torteria.backoffice.candidates.PeopleSeed
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenFragment
import com.torteria.backoffice.rating.ui.RateActivity
import com.torteria.backoffice.rejection.RejectApplicationActivity
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.findFragment
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.navigation.navigateToDeepLink
import com.torteria.people_ui.dashboard.list.people.PeopleListViewModelTest.Companion.legacyCandidate
import com.torteria.people_ui.details.screen.CandidateScreenFragmentV2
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
import java.time.Duration

/** Candidate links of the started app's screens: a job's candidate (flag not synced), the candidate screen's Review it and Reject, sent to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CandidateLinksTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"legacyCandidates": [${legacyCandidate(1, "j1", "NEW")}],
                    "applications": [{"id": "a1", "candidateUuid": "c1", "selectedJobApplicationId": "a1",
                        "profile": {"uuid": "c1", "firstName": "Ann", "lastName": "Lee", "displayName": "Ann Lee", "avatar": {},
                            "hasAnyInternalApplication": false, "employmentHistory": [], "educationHistory": []},
                        "badges": [], "attachments": [], "navigateActions": [], "labels": [], "alteLio": [],
                        "actions": [{"actionId": "REVIEW", "actionLabel": "Review it", "isEnabled": true, "visible": true, "position": 0}],
                        "approvalActions": [{"buttonId": "CANDIDATE_REJECT", "buttonLabel": "Reject Ann", "buttonColor": "", "buttonTextColor": "",
                            "borderColor": "", "isEnabled": true, "visible": true}],
                        "jobApplications": [{"uuid": "a1", "jobTitle": "Baker", "jobExternalId": "j1", "legacy_jobApplicationMongoId": "m1",
                            "jobTitleDisplayLabel": "Baker", "refId": "r1", "hiringStatus": {"statusLabel": "New", "statusKeyForImage": "NEW"},
                            "hiringStatusDisplayLabel": "New", "rating": 4, "reviewCount": 0, "cardsDown": false, "pendingRejectionMessage": false,
                            "canCancelPendingRejectionMessage": false, "attachments": [], "activityLabel": ""}]},
                        {"id": "m1", "hiringState": "IN_REVIEW"}],
                    "feedback": [{"applicationId": "m1", "feedback": {"overall": 2, "comment": "",
                        "criteria": [{"criterionId": "c1", "name": "Kneading", "description": "Dough", "value": 3, "questions": []}]}}],
                    "candidates": [{"applicationUuid": "a1", "id": "c1", "applications": [], "profile": {"firstName": "Ann", "lastName": "Lee"},
                        "badges": [], "shownApplicationId": "m1"}],
                    "rejectionDictionary": {"terms": [{"id": "r1", "name": "Too far"}]}}"""
            )
            user.backend.seed(PeopleSeed.PEOPLE)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    private fun list(view: View?): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /** The V2 candidate screen of application a1, opened in the started app as the candidate lists open it, once shown [ready]. */
    private fun candidateScreen(ready: (CandidateScreenFragmentV2) -> Boolean): CandidateScreenFragmentV2 {
        val host = user.startTheApp()
        host.navController.navigateToDeepLink(DeepLink.CandidateDetails2(jobApplicationUuid = "a1", profileUuid = "c1", candidateName = "Ann"))
        return awaitMain { findFragment(host.childFragmentManager, CandidateScreenFragmentV2::class.java)?.takeIf { it.isResumed && ready(it) } }
    }

    @Test
    fun aJobsCandidateOpensTheOlderCandidateScreenWhileTheFlagIsNotSynced() {
        val host = user.startTheApp()
        host.navController.navigateToDeepLink(DeepLink.CandidateInJobList("j1", "NEW"))
        val candidates = awaitMain { list(host.childFragmentManager.primaryNavigationFragment?.view)?.takeIf { it.adapter?.itemCount == 1 } }
        candidates.measure(0, 0)
        candidates.layout(0, 0, 1000, 2000)
        candidates.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val screen = awaitMain { findFragment(host.childFragmentManager, CandidateScreenFragment::class.java)?.takeIf { it.view != null } }
        assertTrue(idleMainUntil { screen.requireView().findViewById<TextView>(android.R.id.title)?.text?.toString() == "Ann Lee" })
    }

    @Test
    fun reviewItOpensTheRatingWhichReachesTheBackend() {
        val actions = candidateScreen { it.bindingObject.recyclerViewFirst.adapter?.itemCount == 1 }.bindingObject.recyclerViewFirst
        actions.measure(0, 0)
        actions.layout(0, 0, 1000, 200)
        actions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val rating = Robolectric.buildActivity(RateActivity::class.java, started).setup().get()
        val rows = awaitMain { rating.findViewById<RecyclerView>(R.id.rv_scorecard_input).takeIf { it.adapter?.itemCount == 2 } } // her earlier review loaded
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 3000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RatingBar>(R.id.rate_overall_rating).rating = 5f
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(rating).optionsMenu.findItem(R.id.action_confirm).actionView!!.performClick()
        assertTrue(idleMainUntil { user.backend.collection("feedback")[0].asJsonObject["feedback"].asJsonObject["overall"].asInt == 5 })
    }

    @Test
    fun rejectOpensTheRejectionWhichReachesTheBackend() {
        candidateScreen { it.bindingObject.buttonSecondary.text.toString() == "Reject Ann" }.bindingObject.buttonSecondary.performClick()

        val started = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val rejection = Robolectric.buildActivity(RejectApplicationActivity::class.java, started).setup().get()
        val form = rejection.supportFragmentManager.findFragmentByTag("tag_main") as RejectMessageFragment
        val reasons = form.requireView().findViewById<Spinner>(IdResources.reason_spinner)
        assertTrue(idleMainUntil { reasons.adapter.count == 2 })
        reasons.setSelection(1)
        form.requireView().findViewById<SwitchCompat>(IdResources.switch_email).isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        rejection.toolbar.menu.performIdentifierAction(IdResources.item_confirm_rejection, 0)
        val application = { user.backend.collection("applications").map { it.asJsonObject }.single { it["id"].asString == "m1" } }
        assertTrue(idleMainUntil { application()["hiringState"].asString == "REJECTED" })
        assertEquals("r1", application()["reasonCode"].asString)
    }
}
