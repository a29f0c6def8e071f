package com.torteria.jobs_detail_ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torteria.hiring.ui.dashboard.DashboardFragment
import com.torteria.hiring.ui.dashboard.launchTheApp
import com.torteria.backoffice.R
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.texts
import com.torteria.jobs_ui.list.JobsFragment
import com.torteria.people_ui.dashboard.list.people.PeopleListViewModelTest.Companion.legacyCandidate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A job tapped in the jobs tab: its name, one counter per hiring step with its count, the selected step's candidates; a counter tap shows its step's. */
@RunWith(RobolectricTestRunner::class)
class JobsDetailFragmentTest {

    /**
     * The backend holds three jobs, j1 to j3, and the detail data for j3 only. j3's counters are
     * new 2, in progress 1 and hired 0. It also has three legacy candidates: two NEW and one
     * IN_PROGRESS. The user's id e1 is the one the app's session is given.
     */
    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"jobs": [${(1..3).joinToString(",") { """{"externalId": "j$it", "name": "Job $it", "identifier": "R$it", "location": "Porto", "state": "OPEN", "active": true, "posted": true, "modifiedDate": $it, "hiringManagersNames": [], "recruitersNames": [], "counts": {}}""" }}],
                    "jobDetails": [{"id": "j3", "externalId": "j3", "name": "Job 3", "vacancyHashCode": "v1", "identifier": "R3", "state": "OPEN",
                        "locationString": "Porto", "hiringManagersNames": ["Bo"], "positionsCount": 2, "openedPositionsCount": 1,
                        "counters": {"newState": 2, "inProgressState": 1, "hiredState": 0}, "sourcingStats": {"daysOpen": 9}}],
                    "legacyCandidates": [${legacyCandidate(1, "j3", "NEW")}, ${legacyCandidate(2, "j3", "IN_PROGRESS")}, ${legacyCandidate(3, "j3", "NEW")}]}""",
                """{"login": "anna", "password": "pw", "id": "e1", "firstName": "Anna", "lastName": "Lee", "email": "anna@x", "accountState": "ACTIVE",
                    "image": "", "externalId": "ext-1", "accessAllowed": true, "companyName": "Acme", "roles": [], "identity": {"tenantId": "t1", "employeeRoles": []}}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /**
     * A RecyclerView creates child views only after it has been measured and laid out. This gives
     * it an exact 1000 by 2000 size, so its rows become children. Only rows that fit are returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun showsTheJobsCountersAndTheCandidatesOfAStep() {
        user.signInTheApp()
        val host = launchTheApp()
        val dashboard = awaitMain { host.childFragmentManager.primaryNavigationFragment as? DashboardFragment }
        // The bottom navigation's menu must be inflated before the jobs item can be selected, so
        // the test waits for at least one item.
        awaitMain { dashboard.view?.findViewById<BottomNavigationView>(R.id.nav_view)?.takeIf { it.menu.size() > 0 } }.selectedItemId = R.id.navigation_jobs
        val jobs = shownIn<JobsFragment>(dashboard.childFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as NavHostFragment)
        // The test waits until all three seeded jobs are laid out, then taps the row whose texts
        // include "Job 3".
        awaitMain { rows(jobs.bindingObject.jobsList).takeIf { it.size == 3 } }.first { "Job 3" in texts(it) }.performClick()

        val screen = shownIn<JobsDetailFragment>(host)
        val binding = screen.bindingObject
        // each step's row: its name, then its count; the rows and the step's candidates shown once loaded
        val counters = awaitMain { rows(binding.recyclerView).map { texts(it).filter(String::isNotEmpty) }.takeIf { it.size == 8 && binding.recyclerView.isShown } }
        // The first three counters match the seed's order and values: new 2, in progress 1, hired
        // 0.
        assertEquals(listOf("2", "1", "0"), counters.take(3).map { it.last() })
        // The second row has two non-empty texts, its name and its count. The candidate list first
        // shows 2 items, matching the two NEW candidates.
        assertEquals(Triple("Job 3", 2, 2), Triple((screen.requireActivity() as AppCompatActivity).supportActionBar?.title, counters[1].size,
            awaitMain { binding.secondRecyclerView.takeIf { it.isShown }?.adapter?.itemCount?.takeIf { it > 0 } }))

        // Row 1 is the counter with count 1. Tapping it should leave the candidate list with one
        // item, the IN_PROGRESS candidate.
        rows(binding.recyclerView)[1].performClick()
        awaitMain { binding.secondRecyclerView.takeIf { it.isShown }?.adapter?.itemCount?.takeIf { it == 1 } }
    }
}
