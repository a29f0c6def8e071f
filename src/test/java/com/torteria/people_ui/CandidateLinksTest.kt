package com.torteria.people_ui

import android.os.Looper
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.deeplink.DeepLink
import app.dravotia.res.ViewIds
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
import com.torteria.hiring.ui.dashboard.listIn
import com.torteria.hiring.ui.dashboard.showTheWindowOf
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.texts
import com.torteria.hiring.ui.dashboard.toolbarIn
import com.torteria.navigation.navigateToDeepLink
import com.torteria.people_ui.dashboard.list.people.PeopleListViewModelTest.Companion.legacyCandidate
import com.torteria.people_ui.details.screen.CandidateScreenFragmentV2
import com.torteria.publisherUi.PublisherMessageComposerFragment
import com.torteria.publisherUi.PublisherViewIds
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Candidate links of the started app's screens: a job's candidate (flag not synced), the candidate screen's first review, note and Reject, sent to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CandidateLinksTest {

    /**
     * The backend starts once for the class, so feedback, notes and state changes made by one test
     * stay visible to the later tests.
     */
    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One legacy candidate for j1 at NEW feeds the job list. Application a1 carries two
            // actions (REVIEW, NOTE), one notes shortcut and a CANDIDATE_REJECT button.
            // Application m1 is the record that rejection updates.
            user = StandInUser(
                """{"legacyCandidates": [${legacyCandidate(1, "j1", "NEW")}],
                    "applications": [{"id": "a1", "candidateUuid": "c1", "selectedJobApplicationId": "a1",
                        "profile": {"uuid": "c1", "firstName": "Ann", "lastName": "Lee", "displayName": "Ann Lee", "avatar": {"avatarUrl": ""},
                            "hasAnyInternalApplication": false, "employmentHistory": [], "educationHistory": []},
                        "badges": [], "attachments": [], "labels": [], "alteLio": [], "navigateActions": [{"actionId": "NAVIGATE_NOTES",
                            "actionLabel": "Notes", "count": 0, "shouldShowCount": false, "enabled": true, "visible": true, "position": 0}],
                        "actions": [{"actionId": "REVIEW", "actionLabel": "Review it", "isEnabled": true, "visible": true, "position": 0},
                            {"actionId": "NOTE", "actionLabel": "Add note", "isEnabled": true, "visible": true, "position": 1}],
                        "approvalActions": [{"buttonId": "CANDIDATE_REJECT", "buttonLabel": "Reject Ann", "buttonColor": "", "buttonTextColor": "",
                            "borderColor": "", "isEnabled": true, "visible": true}],
                        "jobApplications": [{"uuid": "a1", "jobTitle": "Baker", "jobExternalId": "j1", "legacy_jobApplicationMongoId": "m1",
                            "jobTitleDisplayLabel": "Baker", "refId": "r1", "hiringStatus": {"statusLabel": "New", "statusKeyForImage": "NEW"},
                            "hiringStatusDisplayLabel": "New", "rating": 4, "reviewCount": 0, "cardsDown": false, "pendingRejectionMessage": false,
                            "canCancelPendingRejectionMessage": false, "attachments": [], "activityLabel": ""}]},
                        {"id": "m1", "hiringState": "IN_REVIEW"}],
                    "jobs": [{"externalId": "j1", "name": "Baker",
                        "criteria": [{"criterionId": "c1", "name": "Kneading", "description": "Dough", "questions": []}]}],
                    "candidates": [{"applicationUuid": "a1", "id": "c1", "applications": [], "profile": {"firstName": "Ann", "lastName": "Lee"},
                        "badges": [], "shownApplicationId": "m1"}],
                    "rejectionDictionary": {"terms": [{"id": "r1", "name": "Too far"}]}}"""
            )
            // The shared people seed is added on top of the class's own seed.
            user.backend.seed(PeopleSeed.PEOPLE)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /** The V2 candidate screen of application a1, opened in the started app as the candidate lists open it, once shown [ready]. */
    private fun candidateScreen(host: NavHostFragment = user.startTheApp(), ready: (CandidateScreenFragmentV2) -> Boolean): CandidateScreenFragmentV2 {
        host.navController.navigateToDeepLink(DeepLink.CandidateDetails2(jobApplicationUuid = "a1", profileUuid = "c1", candidateName = "Ann"))
        // Waits until the fragment is resumed and the caller's condition holds, so callers get a
        // screen whose lists or buttons are already bound.
        return awaitMain { findFragment(host.childFragmentManager, CandidateScreenFragmentV2::class.java)?.takeIf { it.isResumed && ready(it) } }
    }

    @Test
    fun aJobsCandidateOpensTheOlderCandidateScreenWhileTheFlagIsNotSynced() {
        val host = user.startTheApp()
        host.navController.navigateToDeepLink(DeepLink.CandidateInJobList("j1", "NEW"))
        // A count of 1 matches the single seeded candidate of j1 at NEW.
        val candidates = awaitMain { listIn(host.childFragmentManager.primaryNavigationFragment?.view)?.takeIf { it.adapter?.itemCount == 1 } }
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this findViewHolderForAdapterPosition would return null.
        candidates.measure(0, 0)
        candidates.layout(0, 0, 1000, 2000)
        candidates.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val screen = awaitMain { findFragment(host.childFragmentManager, CandidateScreenFragment::class.java)?.takeIf { it.view != null } }
        // The title comes from the seeded profile name, which shows that the older screen loaded
        // the candidate.
        assertTrue(idleMainUntil { screen.requireView().findViewById<TextView>(android.R.id.title)?.text?.toString() == "Ann Lee" })
    }

    /** Taps row [position] of [rows] once laid out. */
    private fun tap(rows: RecyclerView, position: Int) {
        // The 3000-pixel height leaves room for every row these tests tap to be bound.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 3000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aFirstReviewOfTheJobsCriteriaNeedsStarsAndReachesTheBackend() {
        // Row 0 of the first list is the REVIEW action, the lower-positioned of the two seeded
        // actions.
        tap(candidateScreen { it.bindingObject.recyclerViewFirst.adapter?.itemCount == 2 }.bindingObject.recyclerViewFirst, 0)

        // The review opens in a separate activity, so its intent is taken from the application
        // shadow and used to build RateActivity below.
        val started = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val rating = Robolectric.buildActivity(RateActivity::class.java, started).setup().get()
        val rows = awaitMain { rating.findViewById<RecyclerView>(R.id.rv_scorecard_input).takeIf { it.adapter?.itemCount == 2 } } // the job's criterion
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 3000)
        val header = rows.findViewHolderForAdapterPosition(0)!!.itemView
        header.findViewById<EditText>(R.id.rate_comment).setText("Steady hands")
        // The main looper is advanced by one second so that posted or delayed work from the text
        // change runs before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The confirm button is the action view of a menu item, so it is clicked directly instead
        // of through the menu.
        val confirm = shadowOf(rating).optionsMenu.findItem(R.id.action_confirm).actionView!!
        confirm.performClick() // no stars yet
        // The error toast is the only visible outcome, and the next line checks that nothing
        // reached the backend.
        assertTrue(idleMainUntil { ShadowToast.getTextOfLatestToast() == rating.getString(R.string.rate_error_please_rate_candidate) })
        assertEquals(0, user.backend.collection("feedback").size())

        header.findViewById<RatingBar>(R.id.rate_overall_rating).rating = 4f
        // The looper is idled again so the new rating is taken in before the second confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        confirm.performClick()
        assertTrue(idleMainUntil { user.backend.collection("feedback").size() == 1 })
        val sent = user.backend.collection("feedback")[0].asJsonObject["feedback"].asJsonObject
        // Pairing the values checks the stored stars and the comment in one assertion.
        assertEquals(4 to "Steady hands", sent["overall"].asInt to sent["comment"].asString)
    }

    @Test
    fun aNoteAddedOnTheCandidateShowsInHerNotesUnderHerName() {
        val host = user.startTheApp()
        // Row 1 is the NOTE action, which opens the publisher composer inside the same host.
        tap(candidateScreen(host) { it.bindingObject.recyclerViewFirst.adapter?.itemCount == 2 }.bindingObject.recyclerViewFirst, 1)
        val publisher = shownIn<PublisherMessageComposerFragment>(host)
        showTheWindowOf(publisher.requireView())
        publisher.bindingObject.contacts.append("Brings her own chisels")
        // Publishing goes through the composer toolbar's menu action view, as a user's tap would.
        toolbarIn(publisher.requireActivity().window.decorView)!!.menu.findItem(PublisherViewIds.action_publish).actionView!!.performClick()

        tap(awaitMain { findFragment<CandidateScreenFragmentV2>(host.childFragmentManager)?.takeIf { it.isResumed }?.bindingObject?.recyclerViewFourth
            ?.takeIf { it.adapter?.itemCount == 1 } }, 0) // back on her screen: Notes
        // A single row is expected because the candidate had no notes before this test.
        val notes = awaitMain { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(ViewIds.rv_hire_loop)?.takeIf { it.adapter?.itemCount == 1 } }
        notes.measure(0, 0)
        notes.layout(0, 0, 1000, 3000)
        val note = texts(notes.findViewHolderForAdapterPosition(0)!!.itemView)
        // The row's texts are joined and must contain the author's display name followed by the
        // note body.
        assertTrue(note.toString(), "Ann Lee Brings her own chisels" in note)
    }

    @Test
    fun rejectOpensTheRejectionWhichReachesTheBackend() {
        // The secondary button takes its label from the seeded approval action, so waiting for
        // "Reject Ann" means that data has been bound.
        candidateScreen { it.bindingObject.buttonSecondary.text.toString() == "Reject Ann" }.bindingObject.buttonSecondary.performClick()

        val started = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val rejection = Robolectric.buildActivity(RejectApplicationActivity::class.java, started).setup().get()
        val form = rejection.supportFragmentManager.findFragmentByTag("tag_main") as RejectMessageFragment
        val reasons = form.requireView().findViewById<Spinner>(IdResources.reason_spinner)
        // The spinner holds two entries although the dictionary has one term. The last assertion
        // shows that index 1 maps to "r1".
        assertTrue(idleMainUntil { reasons.adapter.count == 2 })
        reasons.setSelection(1)
        // The email switch is turned off so that confirming does not depend on sending a message.
        form.requireView().findViewById<SwitchCompat>(IdResources.switch_email).isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        rejection.toolbar.menu.performIdentifierAction(IdResources.item_confirm_rejection, 0)
        // The lambda re-reads the collection on each call, so the poll sees updates as they
        // arrive.
        val application = { user.backend.collection("applications").map { it.asJsonObject }.single { it["id"].asString == "m1" } }
        assertTrue(idleMainUntil { application()["hiringState"].asString == "REJECTED" })
        assertEquals("r1", application()["reasonCode"].asString)
    }
}
