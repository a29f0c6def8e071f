/*
 * Drives the app's dashboard for a signed-in user. The backend holds one review reminder, two bell
 * items (one unread) and two interviews, one a day ahead and one a day behind. openDashboard signs
 * in, launches the app, waits until the main graph reaches dashboard_fragment, and returns the
 * dashboard together with its inner tab host. Through these the tests reach the bell, the bottom
 * navigation, home's tab pages and the interviews hub. One StandInUser is started before the class
 * and shared by every test. Views inside RecyclerViews are found by waiting with idleMainUntil or
 * awaitMain, in some cases after measuring and laying out the list by hand.
 */
package com.torteria.hiring.ui.dashboard

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.screening.JobScreeningDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import adapters.ParentAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.torteria.backoffice.R
import app.session.SessionStore
import com.torteria.backoffice.RepositoryModule
import com.torteria.backoffice.actioncenter.ActionCenterFragment3
import com.torteria.backoffice.actioncenter.viewmodel.ReviewRemindersViewModel
import com.torteria.backoffice.data.DatabaseHelper
import com.torteria.backoffice.android.widget.PlaceholderView
import com.torteria.backoffice.interviews.ui.InterviewsHubFragment
import com.torteria.bell_ui.BellActionView
import com.torteria.core_domain.profile.SRUser
import com.torteria.hiring.ui.dashboard.ui.home.HiringHomeFragment
import com.torteria.hiring_landing.HiringMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import publisher.PublisherApi
import stubs.backend.AppClient

/** A signed-in user starts the app and lands on the dashboard: the bell shows the unread count, the bottom navigation switches the tabs; home holds the tasks, action center and activity pages; the interviews tab holds the interviews hub. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    companion object {
        private lateinit var user: StandInUser

        /** Before the application is created, so the app's clients are built against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"reviewReminders": [{"job_xid": "j1", "job_name": "Baker", "review_reminders": [{"interviewer_id": "e1", "interviewer_name": "Anna",
                    "candidate_name": "Bo", "candidate_uuid": "c1", "application_uuid": "a1", "end_timestamp": 1}]}],
                    "bell": [{"id": "b1", "read": false, "created_at": 1}, {"id": "b2", "read": true, "created_at": 2}],
                    "interviews": [${interview("i1", System.currentTimeMillis() + 86_400_000, "Bo")}, ${interview("i2", System.currentTimeMillis() - 86_400_000, "Cy")}]}""",
                """{"login": "anna", "password": "pw", "id": "u1", "firstName": "Anna", "lastName": "Lee", "email": "anna@x", "accountState": "ACTIVE",
                    "image": "", "externalId": "ext-1", "accessAllowed": true, "companyName": "Acme", "roles": [], "identity": {"tenantId": "t1", "employeeRoles": []}}"""
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()

        /**
         * Builds one interview whose event and single schedule slot both last an hour from start,
         * with Anna Lee (u1) as the only interviewer. Every derived id includes id, so the two
         * interviews never share ids.
         */
        private fun interview(id: String, start: Long, candidate: String) = """{"id": "$id", "status": "PENDING", "modified": 1,
            "event": {"event_id": 1, "start_timestamp": $start, "end_timestamp": ${start + 3_600_000}},
            "vacancy": {"job_xid": "j-$id", "job_uid": "ju", "name": "Baker"},
            "candidate": {"application_id": "m-$id", "application_uuid": "u-$id", "first_name": "$candidate", "last_name": "Berg"},
            "schedule": [{"appointment_uid": "a-$id", "start_timestamp": $start, "end_timestamp": ${start + 3_600_000},
                          "interviewers": [{"employee_id": "u1", "email": "anna", "first_name": "Anna", "last_name": "Lee", "status": "PENDING"}]}]}"""
    }

    /** The dashboard's tab host, once the app has routed the signed-in user there. */
    private fun openDashboard(): Pair<DashboardFragment, NavHostFragment> {
        user.signInTheApp()
        val main = launchTheApp()
        // The signed-in user is routed after launch, so the test waits for the dashboard
        // destination.
        assertTrue(idleMainUntil { main.navController.currentDestination?.id == R.id.dashboard_fragment })
        // The dashboard is the main host's primary navigation fragment, and the tabs'
        // NavHostFragment sits inside it.
        val dashboard = main.childFragmentManager.primaryNavigationFragment as DashboardFragment
        return dashboard to dashboard.childFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as NavHostFragment
    }

    @Test
    fun bottomNavigationSwitchesTheTabs() {
        val (dashboard, tabs) = openDashboard()
        val bottom = dashboard.requireView().findViewById<BottomNavigationView>(R.id.nav_view)!!
        assertTrue(idleMainUntil { bottom.menu.size() > 0 })
        assertEquals(R.id.navigation_home, tabs.navController.currentDestination?.id)

        // The bell is the action view of the notification item in HiringMainActivity's toolbar,
        // not part of the dashboard's own view.
        val bell = (dashboard.requireActivity() as HiringMainActivity).binding.toolbar.menu.findItem(R.id.action_notification).actionView as BellActionView
        assertTrue(idleMainUntil { bell.counter == 1 }) // the unread count from the backend

        // Setting selectedItemId acts like a tap; after idling, the tab host must be on the jobs
        // destination.
        bottom.selectedItemId = R.id.navigation_jobs
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_jobs, tabs.navController.currentDestination?.id)
    }

    @Test
    fun homeShowsTheReviewRemindersInTheActionCenter() {
        // home is the tab host's primary fragment, since the tabs start on navigation_home.
        val home = openDashboard().second.childFragmentManager.primaryNavigationFragment as HiringHomeFragment
        val titles = home.requireView().findViewById<TabLayout>(R.id.tl_home)!!.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }
        // Three pages in this order: tasks, action center, activity.
        assertEquals(listOf(home.getString(R.string.user_tasks_screen_title), home.getString(R.string.action_center_screen_title), home.getString(R.string.activity_screen_title)), titles)

        home.requireView().findViewById<TabLayout>(R.id.tl_home)!!.getTabAt(1)!!.select()
        lateinit var actionCenter: ParentAdapter
        // Waits until the action center page exists, its rv_parent list has a ParentAdapter, and
        // that adapter holds review reminders. actionCenter is assigned inside the check so the
        // assertion below can use it.
        assertTrue(idleMainUntil {
            val page = home.childFragmentManager.fragments.filterIsInstance<ActionCenterFragment3>().firstOrNull()
            page?.view?.findViewById<RecyclerView>(R.id.rv_parent)?.adapter?.let { actionCenter = it as ParentAdapter } != null &&
                actionCenter.reviewReminderItems?.isNotEmpty() == true
        })
        assertEquals("Bo", (actionCenter.reviewReminderItems.single() as model.ReviewReminderItem).candidateName)

        // The screenings section's settings open the job-screening dialog
        val page = home.childFragmentManager.fragments.filterIsInstance<ActionCenterFragment3>().single()
        // The first child of rv_parent is taken as the screenings section's row. The dialog is
        // then looked up by its tag.
        page.requireView().findViewById<RecyclerView>(R.id.rv_parent)!!.getChildAt(0).findViewById<View>(R.id.rv_settings)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.parentFragmentManager.findFragmentByTag("JobScreeningConfigurationDialog") is JobScreeningDialog)
    }

    @Test
    fun jobScreeningDialogLeavesLoadingWhenTheProcessCannotBeFetched() {
        val home = openDashboard().second.childFragmentManager.primaryNavigationFragment as HiringHomeFragment
        home.requireView().findViewById<TabLayout>(R.id.tl_home)!!.getTabAt(1)!!.select()
        // The settings control is found before the outage starts, so the action center itself
        // loads normally.
        val settings = awaitMain {
            home.childFragmentManager.fragments.filterIsInstance<ActionCenterFragment3>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rv_parent)?.getChildAt(0)?.findViewById<View>(R.id.rv_settings)
        }
        // From here on the shared backend fails requests. The finally block turns this off even
        // when an assertion fails, so later tests are not affected.
        user.backend.setOutage(true)
        try {
            settings.performClick()
            // The page's parentFragmentManager used in the previous test is this same home child
            // manager.
            val dialog = awaitMain { home.childFragmentManager.findFragmentByTag("JobScreeningConfigurationDialog") as? JobScreeningDialog }
            val placeholder = awaitMain { dialog.dialog?.findViewById<PlaceholderView>(R.id.placeholder) }
            // A visible empty-state layout shows the dialog stopped loading after the failed
            // fetch.
            assertTrue(idleMainUntil { placeholder.emptyStateLayout.visibility == View.VISIBLE })
        } finally {
            user.backend.setOutage(false)
        }
    }

    @Test
    fun reviewRemindersStopLoadingWhenNoProfileIsStored() {
        startUpTheApp()
        // Delegates every member to AppClient.session except getUser, which returns null, so the
        // view model sees a session with no stored profile.
        val noProfile = object : SessionStore by AppClient.session { override fun getUser(): SRUser? = null }
        // Built by hand from the app's repository providers so that its session can be replaced.
        val reminders = ReviewRemindersViewModel(
            RepositoryModule.provideReviewRemindersRepository(DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).reviewReminderDao),
            RepositoryModule.provideAddNoteRepository(user.retrofit.create(PublisherApi::class.java)),
            noProfile,
        )
        reminders.refreshItems() // a swipe on the action center
        // After both calls and an idle, neither refreshing nor updating may be left true.
        reminders.loadItems(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false to false, reminders.refreshing.value to reminders.updating.value)
    }

    @Test
    fun interviewsTabShowsTheHubWithItsSectionsAndInterviews() {
        val (dashboard, tabs) = openDashboard()
        val bottom = dashboard.requireView().findViewById<BottomNavigationView>(R.id.nav_view)!!
        assertTrue(idleMainUntil { bottom.menu.size() > 0 })
        bottom.selectedItemId = R.id.navigation_interviews
        // Returns the text of the given view in each bound row of the hub's list, or null while
        // the hub is not yet the primary fragment. The list is laid out tall enough to bind every
        // row.
        fun texts(id: Int) = (tabs.childFragmentManager.primaryNavigationFragment as? InterviewsHubFragment)?.recyclerView?.let { list ->
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }
        }
        // Bo's interview is tomorrow and Cy's was yesterday, and Bo's row is expected first.
        assertTrue(idleMainUntil { texts(R.id.name) == listOf("Bo Berg", "Cy Berg") })
        val sections = listOf(R.string.interviews_upcoming, R.string.interviews_section_pending_feedback, R.string.interviews_section_past)
        // With repeats removed, the section labels must appear as upcoming, pending feedback,
        // past.
        assertEquals(sections.map { dashboard.getString(it) }, texts(R.id.label)!!.distinct())
    }
}
