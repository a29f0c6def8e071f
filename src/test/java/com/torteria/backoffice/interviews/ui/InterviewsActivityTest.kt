/*
 * Robolectric tests of the interview screens against one StandInUser backend, seeded once for the
 * whole class with interview i1 a day ahead and i2 a day behind the start time. Every test signs
 * in through signInWithTheInterviews, which refreshes tenant ext-1 and waits until both interviews
 * are stored. Screens are started from a plain FragmentActivity, and open builds each one from the
 * intent its caller recorded, so the tests walk from the list to the details to the scorecard one
 * intent at a time. The backend is shared, so a change a test writes there, such as an accepted
 * appointment, stays for later tests.
 */
package com.torteria.backoffice.interviews.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.interviews.InterviewDetailsFragment
import app.interviews.InterviewsListFragment
import app.interviews.ScorecardFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.R
import com.torteria.backoffice.interviews.model.Interview
import com.torteria.backoffice.rating.ui.RateActivity
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import interviews2.InterviewEvent
import interviews2.InterviewRepository
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The interviews of the logged-in interviewer: the tabs, an upcoming interview accepted from its details, its scorecard. */
@RunWith(RobolectricTestRunner::class)
class InterviewsActivityTest {

    companion object {
        /**
         * One day in milliseconds: with the class start at t, i1 starts at t + 86,400,000 and i2
         * at t − 86,400,000, so one is upcoming and one is past.
         */
        private const val DAY = 86_400_000L
        private lateinit var user: StandInUser

        /**
         * Builds one interview as JSON, ending an hour (3,600,000 ms) after it starts. Its keys
         * come from id: "i1" gives job "j-i1", application "m-i1", UUID "u-i1" and appointment
         * "a-i1", with one interviewer u1 still PENDING.
         */
        private fun interview(id: String, start: Long, candidate: String) = """
            {"id": "$id", "status": "PENDING", "modified": 1,
             "event": {"event_id": 1, "start_timestamp": $start, "end_timestamp": ${start + 3_600_000}, "location": "Room 1"},
             "vacancy": {"job_xid": "j-$id", "job_uid": "ju", "name": "Baker",
                         "scorecard": [{"job_criteria_id": "c1", "name": "Kneading", "description": "Dough", "questions": ["How?"]}]},
             "candidate": {"application_id": "m-$id", "application_uuid": "u-$id", "first_name": "$candidate", "last_name": "Berg"},
             "schedule": [{"appointment_uid": "a-$id", "start_timestamp": $start, "end_timestamp": ${start + 3_600_000}, "place": "Room 1",
                           "interviewers": [{"employee_id": "u1", "email": "anna", "first_name": "Anna", "last_name": "Lee", "status": "PENDING"}]}]}"""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val now = System.currentTimeMillis()
            // i1 is listed first, so the backend's interviews collection holds it at index 0,
            // where the accept and next-day tests read it.
            user = StandInUser("""{"interviews": [${interview("i1", now + DAY, "Bo")}, ${interview("i2", now - DAY, "Cy")}]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /**
     * Takes the caller's next started intent, which consumes it, checks that it targets type, and
     * builds that activity from it through create, start and resume.
     */
    private fun <T : FragmentActivity> open(caller: FragmentActivity, type: Class<T>): T {
        val intent: Intent = shadowOf(caller).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Without a measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null. The 4000 px height lets these short lists
        // lay out fully, and mapNotNull drops any position left unbound.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Rows with no R.id.name text view are skipped, so only the rows that show a name are listed.
     */
    private fun names(list: RecyclerView) = rows(list).mapNotNull { it.findViewById<TextView>(R.id.name)?.text?.toString() }

    /** Signs in with her two interviews stored; gives the activity that the interviews screens are started from. */
    private fun signInWithTheInterviews(): FragmentActivity {
        user.signInTheApp()
        // The test idles the main looper until both seeded interviews are stored for ext-1, so no
        // screen opens on an empty repository.
        InterviewRepository.refreshInterviews(true, "ext-1")
        assertTrue(idleMainUntil { InterviewRepository.getAllInterviews("ext-1").size == 2 })
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** The interviews screen started from caller on the tab of type, and its list. */
    private fun openTheInterviews(caller: FragmentActivity, type: Int): Pair<InterviewsActivity, RecyclerView> {
        // start only records the intent on caller; open builds the screen from it, and the list is
        // found under the fragment tag "InterviewsListFragment".
        InterviewsActivity.start(caller, type)
        val screen = open(caller, InterviewsActivity::class.java)
        return screen to (screen.supportFragmentManager.findFragmentByTag("InterviewsListFragment") as InterviewsListFragment).recyclerView
    }

    @Test
    fun listsTheTabsAcceptsAnUpcomingInterviewAndOpensItsScorecard() {
        val caller = signInWithTheInterviews()

        // Tab 1 lists only i2, the interview a day in the past, whose candidate is Cy.
        assertEquals(listOf("Cy Berg"), names(openTheInterviews(caller, 1).second))

        val (upcoming, upcomingList) = openTheInterviews(caller, 0)
        // On tab 0 the row of i1 (candidate Bo) is clicked, which starts InterviewActivity from
        // the upcoming screen.
        rows(upcomingList).single { it.findViewById<TextView>(R.id.name)?.text == "Bo Berg" }.performClick()

        val details = open(upcoming, InterviewActivity::class.java)
        val appointments = (details.supportFragmentManager.findFragmentByTag("InterviewDetailsFragment") as InterviewDetailsFragment).recyclerView
        // Exactly one appointment row carries an accept button. After the click the test waits
        // until the backend stores ACCEPTED for i1's only interviewer.
        rows(appointments).mapNotNull { it.findViewById<View>(IdResources.accept_btn) }.single().performClick()
        assertTrue(idleMainUntil {
            // Index 0 is i1 because of the seed order.
            val appointment = user.backend.collection("interviews")[0].asJsonObject["schedule"].asJsonArray[0] as JsonObject
            appointment["interviewers"].asJsonArray[0].asJsonObject["status"].asString == "ACCEPTED"
        })

        details.findViewById<View>(IdResources.scorecard_btn).performClick()
        val scorecard = open(details, ScorecardActivity::class.java)
        val criteria = scorecard.supportFragmentManager.findFragmentByTag("ScorecardFragment") as ScorecardFragment
        // The scorecard comes from i1's vacancy, whose job_xid is "j-i1", and its one criterion
        // gives the list at least one row.
        assertEquals("j-i1", criteria.scorecard.jobXId)
        assertTrue(rows(criteria.recyclerView).isNotEmpty())
    }

    @Test
    fun cancellingTheRatingAfterTheInterviewScreenIsRecreatedKeepsTheScreenOpen() {
        val (pending, pendingList) = openTheInterviews(signInWithTheInterviews(), 1)
        rows(pendingList).single { it.findViewById<TextView>(R.id.name)?.text == "Cy Berg" }.performClick()

        // The intent comes from the click on i2's row, and the controller is kept so the screen
        // can be recreated later.
        val screen = Robolectric.buildActivity(InterviewActivity::class.java, shadowOf(pending).nextStartedActivity).setup()
        // Setting the rating on the pending feedback bar starts RateActivity for a result, which
        // is taken from the shadow below.
        screen.get().pendingFeedbackActions.ratingBar.rating = 4f
        val rating = shadowOf(screen.get()).nextStartedActivityForResult.intent
        assertEquals(RateActivity::class.java.name, rating.component!!.className)
        // Recreating before the result arrives means the cancelled result is delivered to the new
        // instance, which must stay open instead of finishing.
        screen.recreate()
        shadowOf(screen.get()).receiveResult(rating, Activity.RESULT_CANCELED, null)
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun anInterviewChangeLoadedWhileTheDetailsCloseIsDroppedInsteadOfCrashing() {
        val caller = signInWithTheInterviews()
        InterviewActivity.start(caller, "i1", 0)
        val screen = Robolectric.buildActivity(InterviewActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        // The event is posted from another thread and joined before the screen closes. Any
        // delivery that is handed to the main thread stays queued in the looper.
        thread { EventBus.getDefault().post(InterviewEvent()) }.join()
        screen.pause().stop().destroy()
        // The looper runs only after destroy, so the test passes only if that late work is dropped
        // without throwing.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theNextUpcomingDayLeavesOutTheInterviewsOfAnotherEmployeeOnTheDevice() {
        signInWithTheInterviews()
        val interviews = user.backend.collection("interviews")
        val start = interviews[0].asJsonObject["event"].asJsonObject["start_timestamp"].asLong
        // A copy of the interview template as i5 (candidate Di), starting at the same time as i1
        // and with modified set to that start time.
        val others = JsonParser.parseString(interview("i5", start, "Di")).asJsonObject.apply { addProperty("modified", start) }
        interviews.add(others)
        try {
            // i5 is stored under tenant ext-2, and the test waits until that tenant holds exactly
            // one interview.
            InterviewRepository.refreshInterviews(false, "ext-2")
            assertTrue(idleMainUntil { InterviewRepository.getAllInterviews("ext-2").size == 1 })
        } finally {
            // i5 is removed from the shared backend even if the wait fails, so later tests see
            // only the two seeded interviews.
            interviews.remove(others)
        }
        // i5 shares i1's start time but belongs to ext-2, so the next upcoming day of ext-1 must
        // hold only Bo.
        val upcoming = InterviewRepository.getInterviewsForNextUpcomingDay("ext-1") as List<Interview>
        assertEquals(listOf("Bo"), upcoming.map { it.candidate.firstName })
    }
}
