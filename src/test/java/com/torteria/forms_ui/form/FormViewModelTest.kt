/*
 * Runs the add-task form through FormViewModel, built by hand from real repositories and use cases
 * over TasksStandIn's Retrofit. A screen coroutine on the main dispatcher collects formState into
 * state and eventFlow into events from construction on, and the tests wait on these with
 * awaitMain. An OkHttp interceptor on the forms client records the loading state at the moment a
 * POST goes out, so the state during saving can be told apart from the state after it. The first
 * test goes from missing required fields to a successful submit; the second checks employee and
 * candidate suggestions, which arrive as cursors.
 */
package com.torteria.forms_ui.form

import android.database.Cursor
import androidx.lifecycle.SavedStateHandle
import app.autocomplete.network.AutocompleteApi
import app.cyberio.AddTaskFormStrings
import autocomplete.cursor.AutocompleteCursors
import com.torteria.autocompleteData.repository.AutocompleteRepositoryImpl
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.forms_data.repository.FormRepositoryImpl
import com.torteria.forms_domain.model.form.DateFieldValue
import com.torteria.forms_domain.model.form.DropdownSingleSelectFieldValue
import com.torteria.forms_domain.model.form.EmployeeTokenFieldValue
import com.torteria.forms_domain.model.form.FieldError
import com.torteria.forms_domain.model.form.JobTokenFieldValue
import com.torteria.forms_domain.model.form.SingleCheckboxFieldValue
import com.torteria.forms_domain.usecase.GetFormUseCase
import com.torteria.forms_domain.usecase.SaveDynamicFormUseCase
import com.torteria.forms_domain.usecase.TransformFormUseCase
import com.torteria.forms_domain.usecase.ValidateDynamicFormUseCase
import com.torteria.forms_domain.usecase.ValidateFieldUseCase
import com.torteria.usertasks.TasksStandIn
import com.torteria.hiring.ui.dashboard.awaitMain
import di.forms.FormModule
import formapi.FormApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-task form through its view model: built from the stand-in's task types, checked, sent; and its suggestions. */
@RunWith(RobolectricTestRunner::class)
class FormViewModelTest {
    private val standIn = TasksStandIn(
        """{"taskTypes": [{"taskID": "tt-job", "taskName": "Publish job", "taskType": "JOB", "userTaskType": "PUBLISH_JOB"},
                          {"taskID": "tt-cand", "taskName": "Review", "taskType": "CANDIDATE", "userTaskType": "REVIEW_CANDIDATE"}],
            "employees": [{"id": "e2", "name": "Carl Dahl", "first_name": "Carl", "last_name": "Dahl"}],
            "candidates": [{"uuid": "c1", "first_name": "Bo", "last_name": "Berg", "job_name": "Baker"}]}"""
    )
    /**
     * Set by the interceptor when a POST passes through; it stays null if none does.
     */
    private var loadingWhenSent: SRLoadingState? = null
    /**
     * The interceptor refers to viewModel, which is declared below. This works because the lambda
     * only runs when a request is made, after construction has finished.
     */
    private val http: OkHttpClient = (standIn.retrofit.callFactory() as OkHttpClient).newBuilder()
        .addInterceptor { if (it.request().method == "POST") loadingWhenSent = viewModel.loadingStateFlow.value; it.proceed(it.request()) }.build()
    /**
     * Only the forms API uses the intercepting client, so the snapshot is taken only on form
     * requests; autocomplete goes through the plain Retrofit.
     */
    private val forms = FormRepositoryImpl(standIn.retrofit.newBuilder().client(http).build().create(FormApi::class.java), FormModule.provideFormDataStore(standIn.context))
    private val suggestions = AutocompleteRepositoryImpl(standIn.retrofit.create(AutocompleteApi::class.java))
    /**
     * The formType entry in SavedStateHandle tells the view model which form to load.
     */
    private val viewModel = FormViewModel(
        GetFormUseCase(forms, AddTaskFormStrings(standIn.context)), SaveDynamicFormUseCase(forms),
        ValidateDynamicFormUseCase(ValidateFieldUseCase(), forms), TransformFormUseCase(forms), suggestions,
        AutocompleteCursors(suggestions), PreMadeFormAnalytics(), SavedStateHandle(mapOf("formType" to "ADD_TASK_FORM"))
    )
    private var state: FormState = FormState.Empty
    private val events = mutableListOf<FormEvent>()
    /**
     * Started while the test object is built, so collection is already running before any test
     * body acts. Both collectors are children of screen, so cancelling it in tearDown stops both.
     */
    private val screen = CoroutineScope(Dispatchers.Main).launch {
        launch { viewModel.formState.collect { state = it } }
        viewModel.eventFlow.collect { events += it }
    }

    @After
    fun tearDown() {
        // The collectors are cancelled before the backend is stopped.
        screen.cancel()
        standIn.stop()
    }

    /**
     * Waits for a Content state that already holds the field with this key.
     */
    private fun field(key: String) = awaitMain { (state as? FormState.Content)?.fields?.find { it.key == key } }

    @Test
    fun aJobTaskNeedsItsJobAndIsSentOnceEverythingRequiredIsThere() {
        assertEquals("New task", awaitMain { state as? FormState.Content }.title)
        val types = field("TASK_TYPE").fieldValue as DropdownSingleSelectFieldValue
        assertEquals(mapOf("tt-job" to "Publish job", "tt-cand" to "Review"), types.entryList)

        // Choosing the job type is expected to make JOB required; the next line waits for that
        // before going on.
        viewModel.setFieldValue("TASK_TYPE", types.copy(value = "tt-job"))
        awaitMain { field("JOB").takeIf { it.required } }
        // This value later appears unchanged as the stored task's dueDate, 5000.
        viewModel.setFieldValue("DUE_DATE", DateFieldValue(5000L))
        // This first submit lacks an assignee and a job, so validation must mark both as Required.
        viewModel.submitForm()
        assertEquals(FieldError.Required, awaitMain { field("ASSIGNEE").fieldError })
        assertEquals(FieldError.Required, field("JOB").fieldError)
        assertEquals(null, field("CANDIDATE").fieldError) // not asked of a job task

        viewModel.setFieldValue("ASSIGNEE", EmployeeTokenFieldValue("Carl", "Dahl", "e2"))
        viewModel.setFieldValue("JOB", JobTokenFieldValue("j1", "J-1", "Baker", "Berlin"))
        // The checked box shows up as priority HIGH on the stored task.
        viewModel.setFieldValue("IS_HIGH_PRIORITY", SingleCheckboxFieldValue(true))
        // Waits until the job value is in the state, so the submit below sees every value set
        // above.
        awaitMain { field("JOB").takeIf { it.fieldValue == JobTokenFieldValue("j1", "J-1", "Baker", "Berlin") } }
        viewModel.submitForm()

        assertEquals(FormEvent.Submitted("Task added"), awaitMain { events.lastOrNull() as? FormEvent.Submitted })
        assertEquals(SRLoadingState.LOADING to SRLoadingState.IDLE, loadingWhenSent to viewModel.loadingStateFlow.value) // while saved, then after
        // single() also proves that the first, invalid submit stored no task.
        val task = standIn.backend.collection("tasks").single().asJsonObject
        assertEquals(listOf("e2", "HIGH", "PUBLISH_JOB", "5000"),
            listOf(task["assignee"].asJsonObject["id"], task["priority"], task["type"], task["dueDate"]).map { it.asString })
    }

    @Test
    fun suggestsEmployeesAndCandidatesMatchingWhatIsTyped() {
        // The lowercase query carl is expected to match Carl.
        viewModel.requestEmployeeModelUpdate("carl")
        val employees = awaitMain { events.filterIsInstance<FormEvent.EmployeeCursors>().firstOrNull() }.cursor
        assertEquals(listOf("e2" to "Carl"), rows(employees))

        viewModel.requestCandidateModelUpdate("bo")
        val candidates = awaitMain { events.filterIsInstance<FormEvent.CandidateCursors>().firstOrNull() }.cursor
        assertEquals(listOf("c1" to "Bo"), rows(candidates))
    }

    /**
     * Reads the cursor from its current position to the end. generateSequence stops at the first
     * null, which comes when moveToNext returns false. Each row is mapped to its id and first_name
     * while the cursor sits on it, so the cursor is read only once.
     */
    private fun rows(cursor: Cursor) = generateSequence { if (cursor.moveToNext()) cursor else null }
        .map { it.getString(it.getColumnIndex("id")) to it.getString(it.getColumnIndex("first_name")) }.toList()
}
