/*
 * Starts the app as user e1 against a StandInUser holding two tasks and two approvals, then sets
 * the dashboard's navigation graph. It waits until HiringHomeFragment hosts exactly one resumed
 * TasksTabFragment. Next it waits until all five counter views have text and checks their values.
 * Finally it clicks the high-priority counter and checks that UserTasksActivity is the next
 * activity started.
 */
package com.torteria.usertasks.ui.hometaskstab

import com.torteria.backoffice.R
import com.torteria.hiring.ui.dashboard.ui.home.HiringHomeFragment
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.usertasks.ui.UserTasksActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's "Tasks" tab, in the dashboard's graph: my tasks' counters and the approvals waiting for me; a counter opens its list. */
@RunWith(RobolectricTestRunner::class)
class TasksTabFragmentTest {

    /**
     * One backend serves every test of the class; it is started before the first and stopped after
     * the last.
     */
    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Both tasks are e1's. Only t1 is high-priority and has a due date, which is in the
            // past, giving counters 2, 1 and 1. The approvals give one job and one offer approval.
            user = StandInUser(
                """{"tasks": [{"id": "t1", "status": "PENDING", "priority": "HIGH", "dueDate": 1000, "assignee": {"id": "e1"}, "creator": {"id": "e2"}},
                              {"id": "t2", "status": "PENDING", "priority": "NONE", "assignee": {"id": "e1"}, "creator": {"id": "e1"}}],
                    "approvals": [{"id": "a1", "type": "JOB", "myStatus": "PENDING"}, {"id": "a2", "type": "OFFER", "myStatus": "PENDING"}]}""",
                """{"login": "anna", "password": "pw", "id": "e1"}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun showsTheCountersAndOpensTheHighPriorityList() {
        val host = user.startTheApp()
        // Setting the graph is what puts HiringHomeFragment, and so the tab, on screen.
        host.navController.setGraph(R.navigation.mobile_navigation)
        val home = shownIn<HiringHomeFragment>(host)
        val tab = awaitMain { home.childFragmentManager.fragments.filterIsInstance<TasksTabFragment>().singleOrNull()?.takeIf { it.isResumed } }
        // An empty text means that counter has not loaded yet, so all five are waited for
        // together.
        val counts = awaitMain {
            with(tab.bindingObject) { listOf(myTasksCount, highPriorityCount, dueCount, jobApprovalsCount, offerApprovalsCount).map { it.text.toString() } }
                .takeIf { it.none(String::isEmpty) }
        }
        assertEquals(listOf("2", "1", "1", "1", "1"), counts)

        tab.bindingObject.highPriorityButton.performClick()
        // The click starts UserTasksActivity rather than navigating inside the dashboard graph.
        assertEquals(UserTasksActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }
}
