/*
 * Signs the StandInUser in and starts JobsFiltersActivity with the two filter keys passed as a
 * JSON array through its generated args. The nav host first shows JobsFiltersFragment with one row
 * per key. Picking State navigates to JobsFiltersOptionFragment, where choosing an option and
 * tapping the empty text returns to the keys list. The applied option then shows as a count on its
 * key. rows lays a recycler out by hand and is retried until the expected number of view holders
 * exists.
 */
package com.torteria.jobs_ui.list.filter

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.jobs.res.ViewIds
import com.google.gson.Gson
import jobs.filter.JobsFilterAdapter
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The jobs filters screen as the jobs list starts it: its Hilt fragments list the keys, then one key's options; the applied option is counted on its key. */
@RunWith(RobolectricTestRunner::class)
class JobsFiltersActivityTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Two filters: State with Open and Closed, and Location with one option, giving the
            // two key rows and the two option rows expected below.
            user = StandInUser(
                """{"jobFilters": [{"key": "state", "title": "State", "filterType": "FILTER_MULTI_SELECTION", "value": [{"key": "OPEN", "name": "Open", "count": 4}, {"key": "CLOSED", "name": "Closed", "count": 2}]},
                                   {"key": "location", "title": "Location", "filterType": "FILTER_MULTI_SELECTION", "value": [{"key": "PT", "name": "Porto", "count": 4}]}]}""",
                """{"login": "anna", "password": "pw", "id": "e1"}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /**
     * Measures and lays the recycler out, then returns its view holders only when exactly count of
     * them exist, otherwise null, so awaitMain tries again.
     */
    private fun rows(list: RecyclerView, count: Int) = awaitMain {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) }.takeIf { it.size == count }
    }

    @Test
    fun picksAnOptionOfOneFilterAndReturns() {
        user.signInTheApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), JobsFiltersActivity::class.java)
            .putExtras(JobsFiltersActivityArgs.Builder(Gson().toJson(arrayOf("state", "location"))).build().toBundle())
        val activity = Robolectric.buildActivity(JobsFiltersActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_jobs_filters) as NavHostFragment

        val keys = host.childFragmentManager.primaryNavigationFragment as JobsFiltersFragment
        val filters = rows(keys.bindingObject.mFiltersRecycler, 2)
        // The row whose text starts with State is clicked; startsWith allows a count after the
        // title.
        filters.map { it as JobsFilterAdapter.FilterViewHolder }.first { it.binding.textView.text.startsWith("State") }.itemView.performClick()

        // The options fragment appears only after navigation, so the cast is retried until it
        // succeeds.
        val options = awaitMain { host.childFragmentManager.primaryNavigationFragment as? JobsFiltersOptionFragment }
        val shown = rows(options.bindingObject.mOptionsRecycler, 2)
        // The first option row, Open in the seed's order.
        shown[0].itemView.performClick()
        options.bindingObject.mEmptyText.performClick()

        // Waits until navigation is back on jobs_filters_fragment, the keys screen.
        awaitMain { host.navController.currentDestination?.id?.takeIf { it == ViewIds.jobs_filters_fragment } }
        // One option applied on State shows as "State (1)" on that key's row.
        awaitMain { rows(keys.bindingObject.mFiltersRecycler, 2).map { (it as JobsFilterAdapter.FilterViewHolder).binding.textView.text.toString() }.takeIf { "State (1)" in it } }
        // Applying also sets RESULT_FIRST_USER on the activity.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
    }
}
