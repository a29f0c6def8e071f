package com.torteria.usertasks.ui

import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.usertasks.IdResources
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.usertasks.search.SearchPresets
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My tasks' list, opened as the tasks tab opens it: the order of its sort choices and its type filter. */
@RunWith(RobolectricTestRunner::class)
class UserTasksSortAndFilterTest {

    companion object {
        private lateinit var user: StandInUser

        /** Five tasks of mine, created in the order J1..J5 and due in the reverse order. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val tasks = listOf("SEND_MESSAGE", "REJECT_CANDIDATE", "SCHEDULE_INTERVIEW", "PUBLISH_JOB", "REVIEW_CANDIDATE").mapIndexed { i, type ->
                """{"id": "t${i + 1}", "status": "PENDING", "priority": "NONE", "type": "$type", "dueDate": ${6000 - 1000 * (i + 1)}, "creationDate": ${i + 1},
                    "assignee": {"id": "e1"}, "creator": {"id": "e2"}, "context": {"profileFirstName": "Bo", "jobName": "J${i + 1}"}}"""
            }
            user = StandInUser("""{"tasks": [${tasks.joinToString()}]}""", """{"login": "anna", "password": "pw", "id": "e1", "name": "Anna Berg"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    private fun openMyTasks(): AppCompatActivity {
        user.signInTheApp()
        return UserTasksScreensTest.openTheTasksList(SearchPresets.ASSIGNED_TASKS_ALL)
    }

    /** The job names of the task rows the list shows, top to bottom; a placeholder row gives its own text ("Loading…"). */
    private fun rows(tasks: AppCompatActivity): List<String> {
        val list = tasks.findViewById<RecyclerView>(IdResources.list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? UserTaskViewHolder }
            .map { it.itemView.findViewById<TextView>(IdResources.user_task_name).text.let { name -> Regex("J\\d").find(name)?.value ?: name.toString() } }
    }

    private fun showsRows(tasks: AppCompatActivity, expected: List<String>) {
        idleMainUntil { rows(tasks) == expected }
        assertEquals(expected, rows(tasks))
    }

    @Test
    fun eachSortChoiceGivesItsOrder() {
        val tasks = openMyTasks()
        showsRows(tasks, listOf("J5", "J4", "J3", "J2", "J1")) // due date, the default

        shadowOf(tasks).clickMenuItem(IdResources.action_open_filters)
        awaitMain { tasks.findViewById<TextView>(IdResources.chip_sort_old_to_new) }.performClick()
        tasks.findViewById<TextView>(IdResources.button_apply).performClick()
        showsRows(tasks, listOf("J1", "J2", "J3", "J4", "J5"))
    }

    /** A filter screen open while the list is recreated closes, as its choices could no longer be applied. */
    @Test
    fun anOpenFilterScreenClosesWhenTheListIsRecreated() {
        user.signInTheApp()
        val list = UserTasksScreensTest.theTasksList(SearchPresets.ASSIGNED_TASKS_ALL)
        shadowOf(list.get()).clickMenuItem(IdResources.action_open_filters)
        awaitMain { list.get().findViewById<CheckBox>(IdResources.task_type_4_check) }
        val tasks = list.recreate().get()
        assertTrue(idleMainUntil { tasks.supportFragmentManager.findFragmentByTag("UserTaskFiltersFragment") == null })
    }

    /** The filter applies to the tasks the list holds, also while they cannot be fetched again (the stand-in down). */
    @Test
    fun theTypeFilterShowsOnlyItsTasksUntilReset() {
        val tasks = openMyTasks()
        showsRows(tasks, listOf("J5", "J4", "J3", "J2", "J1"))
        user.backend.setOutage(true)

        shadowOf(tasks).clickMenuItem(IdResources.action_open_filters)
        awaitMain { tasks.findViewById<CheckBox>(IdResources.task_type_4_check) }.performClick() // send message
        tasks.findViewById<TextView>(IdResources.button_apply).performClick()
        showsRows(tasks, listOf("J1"))

        shadowOf(tasks).clickMenuItem(IdResources.action_open_filters)
        awaitMain { tasks.findViewById<CheckBox>(IdResources.task_type_4_check) }
        shadowOf(tasks).clickMenuItem(IdResources.action_reset_filters)
        tasks.findViewById<TextView>(IdResources.button_apply).performClick()
        user.backend.setOutage(false)
        showsRows(tasks, listOf("J5", "J4", "J3", "J2", "J1"))
    }
}
