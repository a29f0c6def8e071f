/*
 * Drives the add-task form as a signed-in user sees it, opened in the app through
 * DeepLink.DynamicForm2. One StandInUser is started before the class and shared by both tests. The
 * first test only waits for the field list to fill. The second test picks the assignee, task type,
 * candidate and due date through the real views and submits. It then reads the stored task from
 * the backend's tasks collection and opens the created-tasks list to find the task by its
 * candidate's name. awaitMain yields the first non-null value of its block, and each step waits on
 * it before acting.
 */
package com.torteria.forms_ui.form

import android.app.DatePickerDialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.DeepLink
import app.usertasks.IdResources
import com.torteria.forms_domain.model.form.InputField
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.showTheWindowOf
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.tapSuggestion
import com.torteria.usertasks.search.SearchPresets
import com.torteria.usertasks.ui.UserTaskViewHolder
import com.torteria.usertasks.ui.UserTasksScreensTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import resources.FormIds

/** The add-task form, opened by the link the tasks tab follows, in the app's navigation host: its fields, built from the stand-in's task types. */
@RunWith(RobolectricTestRunner::class)
class FormFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Two task types, one employee and one candidate; the typed prefixes Teo and Lena each
            // match exactly one person.
            user = StandInUser(
                """{"taskTypes": [{"taskID": "tt-job", "taskName": "Publish job", "taskType": "JOB", "userTaskType": "PUBLISH_JOB"},
                                  {"taskID": "tt-cand", "taskName": "Review", "taskType": "CANDIDATE", "userTaskType": "REVIEW_CANDIDATE"}],
                    "employees": [{"id": "e2", "first_name": "Teodor", "last_name": "Lind", "email": "teo@example.com"}],
                    "candidates": [{"uuid": "c1", "first_name": "Lena", "last_name": "Berg", "job_name": "Baker", "job_location": "Oslo", "ref_id": "R-1"}]}""",
                """{"login": "anna", "password": "pw", "id": "e1"}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun showsTheFieldsOfTheAddTaskForm() {
        val form = user.openInTheApp<FormFragment>(DeepLink.DynamicForm2("ADD_TASK_FORM"))
        // itemCount is taken only once it is above zero, so the wait ends when fields have arrived
        // rather than when an empty adapter is set.
        val fields = awaitMain { form.bindingObject.formFieldsList.adapter?.itemCount?.takeIf { it > 0 } }
        // At least three fields and a submit button with a label are expected.
        assertEquals(true, fields >= 3 && form.bindingObject.submitButton.text.isNotEmpty())
    }

    /** The people typed are offered and picked; Add task creates the task at the stand-in, and my created tasks list it by its candidate. */
    @Test
    fun picksTheSuggestedPeopleAndAddsTheTask() {
        val form = user.openInTheApp<FormFragment>(DeepLink.DynamicForm2("ADD_TASK_FORM"))
        showTheWindowOf(form.requireView())
        val rows = form.bindingObject.formFieldsList
        // Finds a row whose tag is the key itself or an InputField carrying it, and returns its
        // tie_input view. The list is measured and laid out on every try, so that RecyclerView
        // creates child views for rows not yet laid out.
        fun <T : View> input(key: String): T = awaitMain {
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 3000)
            (0 until rows.childCount).map { rows.getChildAt(it) }.find { it.tag == key || (it.tag as? InputField)?.key == key }
        }.findViewById(FormIds.tie_input)

        // Typing a prefix into the focused field brings up the matching employee, and
        // tapSuggestion picks the offered entry.
        input<AutoCompleteTextView>("ASSIGNEE").run { requestFocus(); append("Teo"); tapSuggestion(this) }
        // The task-type list needs no typing: it is opened directly and the entry at index 1 is
        // taken.
        input<AutoCompleteTextView>("TASK_TYPE").run { showDropDown(); tapSuggestion(this, 1) } // Review
        input<AutoCompleteTextView>("CANDIDATE").run { requestFocus(); append("Lena"); tapSuggestion(this) }
        input<TextView>("DUE_DATE").performClick()
        // The date picker's positive button accepts its preset date. The next wait makes sure the
        // field shows a date before the form is submitted.
        awaitMain { ShadowDialog.getLatestDialog() as? DatePickerDialog }.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        awaitMain { input<TextView>("DUE_DATE").text.takeIf { it.isNotEmpty() } }
        form.bindingObject.submitButton.performClick()

        val task = awaitMain { user.backend.collection("tasks").firstOrNull()?.asJsonObject }
        // The stored task must carry the picked employee's id, the Review task's userTaskType, and
        // the candidate's uuid under context.jobApplicationId.
        assertEquals(listOf("e2", "REVIEW_CANDIDATE", "c1"),
            listOf(task["assignee"].asJsonObject["id"], task["type"], task["context"].asJsonObject["jobApplicationId"]).map { it.asString })
        // The created-tasks list must then show the task by the candidate's full name.
        val list = UserTasksScreensTest.openTheTasksList(SearchPresets.CREATED_TASKS_ALL).findViewById<RecyclerView>(IdResources.list)
        assertTrue(idleMainUntil {
            // As with the form rows, the list is laid out by hand on each try so its rows exist as
            // child views.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            (0 until list.childCount).any {
                list.getChildViewHolder(list.getChildAt(it)) is UserTaskViewHolder &&
                    list.getChildAt(it).findViewById<TextView>(IdResources.user_task_name).text.contains("Lena Berg")
            }
        })
    }
}
