/*
 * Adjusts an add-task form after its task type is set. It reads the selected dropdown id and looks
 * that task up in the locally held task list. Depending on whether the task is of job or candidate
 * type, it makes one token field required and clears the other. Every helper copies the field map
 * instead of editing it, and any case it cannot resolve returns the form untouched.
 */
package com.torteria.forms_domain.usecase

import app.forms.FormService
import com.torteria.forms_domain.model.form.CandidateTokenFieldValue
import com.torteria.forms_domain.model.form.DateFieldValue
import com.torteria.forms_domain.model.form.DropdownSingleSelectFieldValue
import com.torteria.forms_domain.model.form.DynamicForm
import com.torteria.forms_domain.model.form.EmployeeTokenFieldValue
import com.torteria.forms_domain.model.form.FieldValue
import com.torteria.forms_domain.model.form.FreeFormFieldValue
import com.torteria.forms_domain.model.form.InputField
import com.torteria.forms_domain.model.form.JobTokenFieldValue
import com.torteria.forms_domain.model.form.SingleCheckboxFieldValue
import com.torteria.forms_domain.model.tasks.TaskType
import com.torteria.forms_domain.premadeforms.AddTaskFormFactory
import com.torteria.forms_domain.premadeforms.PreMadeFormType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult
import javax.inject.Inject

internal class TransformFormUseCase @Inject constructor(private val formRepository: FormService) {
    /**
     * Replaces a value with a fresh empty instance of the same kind. The dropdown keeps its entry
     * list, so its options remain while the selection is cleared.
     */
    private fun resetFieldValue(fieldValue: FieldValue?): FieldValue? = when (fieldValue) {
        is JobTokenFieldValue -> JobTokenFieldValue()
        is CandidateTokenFieldValue -> CandidateTokenFieldValue()
        is DropdownSingleSelectFieldValue -> DropdownSingleSelectFieldValue(entryList = fieldValue.entryList)
        is DateFieldValue -> DateFieldValue()
        is EmployeeTokenFieldValue -> EmployeeTokenFieldValue()
        is FreeFormFieldValue -> FreeFormFieldValue()
        is SingleCheckboxFieldValue -> SingleCheckboxFieldValue()
        null -> null
    }

    /**
     * Leaves the map unchanged if the key is absent; otherwise the field becomes optional and
     * empty.
     */
    private fun resetField(fields: Map<String, InputField>, key: String): Map<String, InputField> =
        fields.toMutableMap().also { map ->
            map[key]?.let { field ->
                map[key] = field.copy(
                    required = false,
                    fieldValue = resetFieldValue(field.fieldValue)
                )
            }
        }

    /**
     * Only the required flag changes, so any value already entered is kept.
     */
    private fun markFieldRequired(fields: Map<String, InputField>, key: String): Map<String, InputField> =
        fields.toMutableMap().also { map ->
            map[key]?.let { field -> map[key] = field.copy(required = true) }
        }

    private suspend fun transformAddTaskForm(form: DynamicForm): DynamicForm {
        val jobField = form.fields[AddTaskFormFactory.FieldKeys.JOB.name]
        val candidateField = form.fields[AddTaskFormFactory.FieldKeys.CANDIDATE.name]
        // A missing task type field, a value that is not a dropdown, or no selection at all
        // returns the form unchanged.
        val selectedId = (form.fields[AddTaskFormFactory.FieldKeys.TASK_TYPE.name]
            ?.fieldValue as? DropdownSingleSelectFieldValue)?.value
            ?: return form

        if (jobField == null || candidateField == null) {
            return form
        }

        // No task type selected: clear both token fields
        if (selectedId.isBlank()) {
            val reset = resetField(form.fields, AddTaskFormFactory.FieldKeys.JOB.name)
            return form.copy(fields = resetField(reset, AddTaskFormFactory.FieldKeys.CANDIDATE.name))
        }

        // The lookup uses the local list, with no remote call. An id not found there falls to the
        // null branch and leaves the form as it is.
        val taskList = formRepository.getLocalAddTaskTaskList()

        return when (taskList.tasks.find { it.taskId == selectedId }?.taskType) {
            null -> form
            // Example: selecting an id whose task is of JOB type clears the candidate field and
            // makes job required, dropping any candidate chosen before.
            TaskType.JOB -> {
                val updatedFields = resetField(form.fields, AddTaskFormFactory.FieldKeys.CANDIDATE.name)
                form.copy(fields = markFieldRequired(updatedFields, AddTaskFormFactory.FieldKeys.JOB.name))
            }

            TaskType.CANDIDATE -> {
                val updatedFields = markFieldRequired(form.fields, AddTaskFormFactory.FieldKeys.CANDIDATE.name)
                form.copy(fields = resetField(updatedFields, AddTaskFormFactory.FieldKeys.JOB.name))
            }
        }
    }

    private suspend fun transformForm(form: DynamicForm): DynamicForm? {
        val type=PreMadeFormType.fromName(form.type)?:return null
        return when (type) {
            PreMadeFormType.ADD_TASK_FORM -> transformAddTaskForm(form)
        }
    }

    suspend operator fun invoke(form: DynamicForm): ApiResult<DynamicForm> {
        // The whole transformation, including the local task list read, runs on the IO dispatcher;
        // an unrecognised form type becomes an HttpError.
        val transformForm = withContext(Dispatchers.IO) { transformForm(form) }
        return if (transformForm != null) ApiResult.Success(transformForm)
        else ApiResult.Failure.HttpError()
    }
}
