/*
 * Starts the app as the signed-in StandInUser, opens the jobs tab of the main navigation graph,
 * and checks that the seeded jobs are listed and the one filter gives one chip. Clicking that chip
 * starts JobsFiltersActivity for a result, with the filter's key passed as a JSON array. The test
 * builds that activity from the captured intent, picks the first option and taps the empty-text
 * view. That is expected to finish the activity with RESULT_FIRST_USER. The user and backend are
 * shared by the class and stopped once after all tests.
 */
package com.torteria.jobs_ui.list

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.jobs.res.ViewIds
import com.google.android.material.chip.Chip
import com.torteria.backoffice.R
import com.torteria.jobs_ui.list.filter.JobsFiltersActivity
import com.torteria.jobs_ui.list.filter.JobsFiltersOptionFragment
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.shownIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard's jobs tab, in the dashboard's graph: the jobs from the stand-in and a chip per filter; a chip opens the filters screen on its key, whose Apply returns to the list. */
@RunWith(RobolectricTestRunner::class)
class JobsFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Three open jobs, j1 to j3, and one multi-selection filter keyed state; the single
            // chip asserted below comes from that filter.
            user = StandInUser(
                """{"jobs": [${(1..3).joinToString(",") { """{"externalId": "j$it", "name": "Job $it", "identifier": "R$it", "location": "Porto", "state": "OPEN", "active": true, "posted": true, "modifiedDate": $it, "hiringManagersNames": [], "recruitersNames": [], "counts": {}}""" }}],
                    "jobFilters": [{"key": "state", "title": "state", "filterType": "FILTER_MULTI_SELECTION", "value": [{"key": "OPEN", "name": "Open", "count": 3}]}]}""",
                """{"login": "anna", "password": "pw", "id": "e1"}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun listsTheJobsAndOpensTheFiltersOfAChip() {
        val host = user.startTheApp()
        host.navController.setGraph(R.navigation.mobile_navigation)
        // The graph is set first, so navigation_jobs resolves within the dashboard's graph.
        host.navController.navigate(ViewIds.navigation_jobs)
        val jobs = shownIn<JobsFragment>(host)
        // Waits until all three seeded jobs are in the adapter; >= also accepts extra rows.
        awaitMain { jobs.bindingObject.jobsList.adapter?.itemCount?.takeIf { it >= 3 } }

        // Every chip-group child is cast to Chip; singleOrNull gives null until exactly one chip
        // is present, so the wait goes on until then.
        val chip = awaitMain { (0 until jobs.bindingObject.chipGroup.childCount).map { jobs.bindingObject.chipGroup.getChildAt(it) as Chip }.singleOrNull() }
        chip.performClick()
        // Robolectric records the started activity instead of launching it, so its intent is read
        // back here.
        val filters: Intent = shadowOf(jobs.requireActivity()).nextStartedActivityForResult.intent
        // The extra is the JSON array of the chip's filter key, ["state"].
        assertEquals(JobsFiltersActivity::class.java.name to "[\"state\"]", filters.component!!.className to filters.getStringExtra("filtersToShow"))

        // the filter's options, as Android starts the activity; Apply returns to the list
        val activity = Robolectric.buildActivity(JobsFiltersActivity::class.java, filters).setup().get()
        // The options fragment is reached as the primary navigation fragment of the activity's own
        // nav host.
        val options = (activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_jobs_filters) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as JobsFiltersOptionFragment
        // The recycler is measured and laid out by hand so the first view holder exists; clicking
        // it picks the first option, Open.
        awaitMain { options.bindingObject.mOptionsRecycler.run { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(0) } }.itemView.performClick()
        // Tapping mEmptyText applies the pick, after which the activity is expected to finish.
        options.bindingObject.mEmptyText.performClick()
        awaitMain { activity.takeIf { it.isFinishing } }
        // The applied filters come back with RESULT_FIRST_USER, not RESULT_OK.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
    }
}
