package com.torteria.forms_ui.form

import app.deeplink.DeepLink
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-task form, opened by the link the tasks tab follows, in the app's navigation host: its fields, built from the stand-in's task types. */
@RunWith(RobolectricTestRunner::class)
class FormFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"taskTypes": [{"taskID": "tt-job", "taskName": "Publish job", "taskType": "JOB", "userTaskType": "PUBLISH_JOB"}]}""",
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
        val fields = awaitMain { form.bindingObject.formFieldsList.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(true, fields >= 3 && form.bindingObject.submitButton.text.isNotEmpty())
    }
}
