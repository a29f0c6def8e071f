/*
 * Drives a dynamic form screen. It loads the form for the argument's form type and keeps the whole
 * current form in SavedStateHandle under one key, so the form survives process death. Loading,
 * edits, server transforms and validation all write that key. observeState turns each stored form
 * into a debounced Content state that holds only the visible fields. Autocomplete calls refresh a
 * remote model on the IO dispatcher and then emit merged cursors as one-shot events. Submission is
 * guarded by a saved flag, so a second submit started while one is running returns at once.
 */
package com.torteria.forms_ui.form

import android.database.Cursor
import android.database.MergeCursor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import backoffice.api.RemoteApi
import autocomplete.cursor.AutocompleteCursors
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.forms_domain.model.form.DynamicForm
import com.torteria.forms_domain.model.form.FieldValue
import com.torteria.forms_domain.usecase.GetFormUseCase
import com.torteria.forms_domain.usecase.SaveDynamicFormUseCase
import com.torteria.forms_domain.usecase.TransformFormUseCase
import com.torteria.forms_domain.usecase.ValidateDynamicFormUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FormViewModel @Inject internal constructor(
    private val getFormUseCase: GetFormUseCase,
    private val submitFormUseCase: SaveDynamicFormUseCase,
    private val validateDynamicFormUseCase: ValidateDynamicFormUseCase,
    private val transformFormUseCase: TransformFormUseCase,
    private val autocompleteRepository: RemoteApi,
    private val autocompleteCursors: AutocompleteCursors,
    private val analyticsHelper: PreMadeFormAnalytics,
    private val savedState: SavedStateHandle
) : SRBaseViewModel() {

    private val _formState = MutableStateFlow<FormState>(FormState.Empty)
    /**
     * debounce(300) emits a state only after 300 ms pass with no newer value. If three edits land
     * within 100 ms, only the last form is rendered.
     */
    val formState = _formState.debounce(300)

    /**
     * The channel has the default rendezvous capacity, so send suspends until a collector takes
     * the event. receiveAsFlow hands each event to exactly one collector.
     */
    private val eventChannel = Channel<FormEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    private val args = FormFragmentArgs.fromSavedStateHandle(savedState)

    /**
     * Writes through savedState[KEY_SAVED_FORM] show up in this StateFlow, which is what
     * observeState, setFieldValue and submitForm read.
     */
    private val savedForm =
        savedState.getStateFlow<DynamicForm?>(KEY_SAVED_FORM, null)

    /**
     * The flag is saved state, so an in-flight or finished submission is still blocked after the
     * process is recreated.
     */
    private val formSubmitted =
        savedState.getStateFlow(KEY_FORM_SUBMITTED, false)

    init {
        observeState()
        fetchForm()
    }

    fun fetchForm() {
        viewModelScope.launch {
            mutableLoadingState.apply {
                value = SRLoadingState.LOADING
            }
            // Loading is reset to IDLE only by the observeState collector when a form is stored,
            // not in this method.
            val formResult = getFormUseCase(args.formType)
            when (formResult) {
                is ApiResult.Failure -> {
                    // Because send suspends until the event is collected, handleError runs only
                    // after the Dismiss event has been received.
                    eventChannel.send(FormEvent.Dismiss)
                    handleError(formResult)
                }

                is ApiResult.Success -> savedState[KEY_SAVED_FORM] = formResult.value
            }
        }
    }

    fun observeState() {
        viewModelScope.launch {
            // filterNotNull skips the initial null that exists before any form has been fetched.
            savedForm.filterNotNull()
                .map { form ->
                    FormState.Content(
                        fields = form.fields
                            .filter { it.value.visible }
                            .values
                            .toList(),
                        title = form.title,
                        submitButtonText = form.submitButtonLabel
                    )
                }
                .collect { state ->
                    _formState.value = state
                    mutableLoadingState.value = SRLoadingState.IDLE
                }
        }
    }

    fun requestCandidateModelUpdate(constraint: String) {
        viewModelScope.launch {
            // The cursors are read only after the remote model update has finished on IO, so they
            // reflect the new data. The same order applies to the employee and job variants below.
            requestModelUpdate(constraint, autocompleteRepository::requestApplicationsModelUpdate)
            eventChannel.send(
                FormEvent.CandidateCursors(
                    mergeCursors(
                        autocompleteCursors.createEmptyCursor(),
                        autocompleteCursors.applicationCursor()
                    )
                )
            )
        }
    }

    fun requestEmployeeModelUpdate(constraint: String) {
        viewModelScope.launch {
            requestModelUpdate(constraint, autocompleteRepository::requestEmployeeModelUpdate)
            eventChannel.send(
                FormEvent.EmployeeCursors(
                    mergeCursors(
                        autocompleteCursors.createEmptyCursor(),
                        autocompleteCursors.employeeCursor()
                    )
                )
            )
        }
    }

    fun requestJobModelUpdate(constraint: String) {
        viewModelScope.launch {
            // Job lookups use the hiring-team cursor, placed after the empty cursor.
            requestModelUpdate(constraint, autocompleteRepository::requestJobsModelUpdate)
            eventChannel.send(
                FormEvent.JobCursors(
                    mergeCursors(
                        autocompleteCursors.createEmptyCursor(),
                        autocompleteCursors.hiringTeamCursor()
                    )
                )
            )
        }
    }

    private suspend fun requestModelUpdate(
        constraint: String,
        requestModelUpdate: suspend (String) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            requestModelUpdate(constraint)
        }
    }

    /**
     * MergeCursor exposes the given cursors one after another, so rows from the empty cursor come
     * before the model rows.
     */
    fun mergeCursors(vararg cursor: Cursor): MergeCursor = MergeCursor(cursor)

    fun setFieldValue(key: String?, value: FieldValue) {
        // A null key, a missing form or a key not present in the form all end the call without
        // changing anything.
        key ?: return
        viewModelScope.launch {
            var form = savedForm.value ?: return@launch
            form.fields[key] ?: return@launch
            form = form.copy(
                fields = form.fields.toMutableMap().apply {
                    // Setting the new value also clears that field's error, so a validation
                    // message disappears as soon as the field is edited.
                    this[key] = this[key]!!.copy(
                        fieldValue = value,
                        fieldError = null
                    )
                }
            )

            if (!form.fieldsTransformingForm.contains(key)) {
                savedState[KEY_SAVED_FORM] = form
                return@launch
            }
            when (val result = transformFormUseCase(form)) {
                is ApiResult.Failure -> handleError(result)
                is ApiResult.Success -> form = result.value
            }
            savedState[KEY_SAVED_FORM] = form
        }
    }

    fun submitForm() {
        viewModelScope.launch {
            if (formSubmitted.value) return@launch
            // The flag is set before the suspending validation starts. It is set back to false
            // when validation fails or the save fails, and it stays true after a successful save.
            savedState[KEY_FORM_SUBMITTED] = true

            if (!validateForm()) {
                savedState[KEY_FORM_SUBMITTED] = false
                return@launch
            }

            val dynamicForm = savedForm.value ?: return@launch

            mutableLoadingState.apply {
                value = SRLoadingState.LOADING
            }
            val result = submitFormUseCase.save(dynamicForm)

            when (result) {
                is ApiResult.Failure -> {
                    handleError(result)
                    savedState[KEY_FORM_SUBMITTED] = false
                }

                is ApiResult.Success -> {
                    // The analytics event and the Submitted event are sent only when the form
                    // defines an onSuccessMessage.
                    savedForm.value?.onSuccessMessage?.let {
                        analyticsHelper.trackFormSubmitted(savedForm.value)
                        eventChannel.send(FormEvent.Submitted(it))
                    }
                }
            }
            mutableLoadingState.apply {
                value = SRLoadingState.IDLE
            }
        }
    }

    // Stores the validated form and reports whether no field carries an error.
    private suspend fun validateForm(): Boolean {
        // The validated copy, with each fieldError filled in, is stored so the screen shows the
        // errors. The result is false if there is no form or if any field carries an error.
        return savedForm.value?.let { validateDynamicFormUseCase.validateAsync(it) }?.also {
            savedState[KEY_SAVED_FORM] = it
        }?.fields?.values?.none { it.fieldError != null }
            ?: false
    }

    companion object {
        private const val KEY_SAVED_FORM = "KEY_SAVED_FORM"
        private const val KEY_FORM_SUBMITTED = "KEY_FORM_SUBMITTED"
    }
}
