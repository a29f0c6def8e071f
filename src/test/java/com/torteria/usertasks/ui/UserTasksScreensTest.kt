package com.torteria.usertasks.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.usertasks.IdResources
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.usertasks.search.SearchPresets
import com.torteria.usertasks.ui.details.UserTaskDetailsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The task list of a preset and a task's details, opened as the tasks tab opens them, in the app logged in to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserTasksScreensTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"tasks": [{"id": "t1", "status": "PENDING", "priority": "NONE", "type": "SEND_MESSAGE", "dueDate": 3000, "creationDate": 1,
                               "assignee": {"id": "e1"}, "creator": {"id": "e2", "firstName": "Carl"}, "context": {"profileFirstName": "Bo", "jobName": "Baker"}},
                              {"id": "t2", "status": "PENDING", "priority": "NONE", "type": "SEND_MESSAGE", "dueDate": 3000, "creationDate": 2,
                               "assignee": {"id": "e3"}, "creator": {"id": "e2"}}]}""",
                """{"login": "anna", "password": "pw", "id": "e1", "name": "Anna Berg"}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun theListShowsMyTasksAndATapOpensItsDetails() {
        user.signInTheApp()
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UserTasksActivity.start(tab, SearchPresets.ASSIGNED_TASKS_ALL)
        val tasks = Robolectric.buildActivity(UserTasksActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()

        val list = tasks.findViewById<RecyclerView>(IdResources.list)!!
        val row = awaitMain {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) as? UserTaskViewHolder }.singleOrNull()
        }
        row.itemView.performClick()
        val open = awaitMain { shadowOf(tasks).nextStartedActivity }
        assertEquals(UserTaskDetailsActivity::class.java.name to "t1", open.component!!.className to open.getStringExtra("userTaskDetailsActivityTaskId"))

        val details = Robolectric.buildActivity(UserTaskDetailsActivity::class.java, open).setup().get()
        val title = awaitMain { details.findViewById<TextView>(IdResources.content)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertTrue(title, title.contains("Bo"))
    }
}
