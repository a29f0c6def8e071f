package com.torteria.backoffice.rating.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteria.backoffice.R
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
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
import org.robolectric.shadows.ShadowToast
import rating.CriterionViewHolder
import java.time.Duration

/** Rating a candidate from an interview: the earlier review loads, a criterion's hint opens and closes, the new overall rating is sent. */
@RunWith(RobolectricTestRunner::class)
class RateActivityTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The review's applicationId m1 and the candidate's shownApplicationId m1 match the
            // application the rating screen is opened for.
            user = StandInUser("""{"feedback": [{"applicationId": "m1", "feedback": {"overall": 2, "comment": "",
                "criteria": [{"criterionId": "c1", "name": "Kneading", "description": "Dough", "value": 3, "questions": ["How?"]}]}}],
                "candidates": [{"applicationUuid": "uuid-1", "id": "c1", "applications": [], "profile": {"firstName": "Bo", "lastName": "Berg"},
                                "badges": [], "shownApplicationId": "m1"}]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /** The rows of the rating list, once the review has loaded into it. */
    private fun rows(activity: RateActivity): List<RecyclerView.ViewHolder> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_scorecard_input)
        // Two rows once the review has loaded: the overall rating at position 0 and the one seeded
        // criterion at position 1.
        assertTrue(idleMainUntil { list.adapter!!.itemCount == 2 })
        // Measure and layout make the list bind its holders; the !! fails the test if either row
        // is still unbound.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        return (0 until 2).map { list.findViewHolderForAdapterPosition(it)!! }
    }

    /** Signs in and opens the rating of application m1, as a screen asks for it. */
    private fun openTheRating(): RateActivity {
        user.signInTheApp()
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RateActivity.startForResult(caller, "m1", "uuid-1", 0f, 200)
        return Robolectric.buildActivity(RateActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun sendsTheNewRating() {
        val activity = openTheRating()
        (rows(activity)[1] as CriterionViewHolder).binding.actionButton.performClick()
        // Clicking the criterion row's action button opens the hint fragment for Kneading, and a
        // back press removes it again.
        assertTrue(idleMainUntil { activity.supportFragmentManager.findFragmentByTag("HINT_FRAGMENT_TAG") != null })
        assertEquals("Kneading", (activity.supportFragmentManager.findFragmentByTag("HINT_FRAGMENT_TAG") as RateCriterionFragment).criterionName)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleMainUntil { activity.supportFragmentManager.findFragmentByTag("HINT_FRAGMENT_TAG") == null })

        // The overall rating changes from the loaded 2 to 5, while the criterion stays at its
        // loaded 3.
        rows(activity)[0].itemView.findViewById<RatingBar>(R.id.rate_overall_rating).rating = 5f
        // The clock moves a second on so that work delayed after the rating change runs before the
        // confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Confirm is an action view in the options menu, so the click goes to the view instead of
        // the menu item.
        shadowOf(activity).optionsMenu.findItem(R.id.action_confirm).actionView!!.performClick()
        assertTrue(idleMainUntil { activity.isFinishing })

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val sent = user.backend.collection("feedback")[0].asJsonObject["feedback"].asJsonObject
        // The stored feedback holds overall 5 and the untouched criterion still at 3, so the
        // loaded criterion values are sent along with the new rating.
        assertEquals(5 to 3, sent["overall"].asInt to sent["criteria"].asJsonArray[0].asJsonObject["value"].asInt)
    }

    @Test
    fun aFailedSendHidesTheProgressAgain() {
        val activity = openTheRating()
        rows(activity)[0].itemView.findViewById<RatingBar>(R.id.rate_overall_rating).rating = 1f
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val progress = activity.findViewById<View>(R.id.rl_progress_view)
        // The progress view is hidden once the review has loaded, before the send is tried.
        assertTrue(idleMainUntil { progress.visibility == View.GONE })

        // With the backend in outage the send fails, which must show the rating_error toast and
        // hide the progress view again.
        user.backend.setOutage(true)
        try {
            shadowOf(activity).optionsMenu.findItem(R.id.action_confirm).actionView!!.performClick()
            assertTrue(idleMainUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.rating_error) })
            assertTrue(idleMainUntil { progress.visibility == View.GONE })
        } finally {
            // The outage is lifted even if the checks fail, because the backend is shared with the
            // other test.
            user.backend.setOutage(false)
        }
        assertFalse(activity.isFinishing)
    }
}
