/*
 * Validates a dynamic form according to its pre-made type and returns a copy with updated field
 * errors. validateAsync runs on the Default dispatcher and falls back to the original form when
 * the type is not recognised. For the add-task form, ValidateFieldUseCase checks each field first.
 * The locally stored task list then decides which of the JOB and CANDIDATE errors to drop.
 */
package com.torteria.forms_domain.usecase

import com.torteria.forms_domain.model.form.DropdownSingleSelectFieldValue
import com.torteria.forms_domain.model.form.DynamicForm
import com.torteria.forms_domain.model.form.InputField
import com.torteria.forms_domain.model.tasks.TaskType
import com.torteria.forms_domain.premadeforms.PreMadeFormType
import app.forms.FormService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ValidateDynamicFormUseCase @Inject constructor(
	private val validateFieldUseCase: ValidateFieldUseCase,
	private val formRepository: FormService,
) {

	suspend fun validateAsync(form: DynamicForm): DynamicForm = withContext(Dispatchers.Default) {
		// A null from validate means no known pre-made type, so the form comes back unchanged.
		validate(form) ?: form
	}

	private suspend fun validate(form: DynamicForm): DynamicForm? {
		return when (PreMadeFormType.fromName(form.type)) {
			PreMadeFormType.ADD_TASK_FORM -> validateAddTaskForm(form)
			null -> null
		}
	}

	private suspend fun validateAddTaskForm(form: DynamicForm): DynamicForm {
		var fields = form.fields.mapValues { (_, field) ->
			validateFieldUseCase.validateField(field)
		}
		val taskList = formRepository.getLocalAddTaskTaskList()
		// The TASK_TYPE selection is used as a task id. It is null when that field is missing or
		// is not a single-select dropdown.
		val taskId = (fields["TASK_TYPE"]?.fieldValue as? DropdownSingleSelectFieldValue)?.value
		// Errors of the field that does not apply to the selected task type are dropped
		fields = when (taskList.tasks.find { it.taskId == taskId }?.taskType) {
			// For a candidate task the JOB error is dropped, and for a job task the CANDIDATE
			// error is dropped.
			TaskType.CANDIDATE -> clearFieldError(fields, "JOB")
			TaskType.JOB -> clearFieldError(fields, "CANDIDATE")
			// With no matching task, because nothing is selected or the id is not in the list,
			// both errors are cleared.
			null -> {
				fields = clearFieldError(fields, "JOB")
				clearFieldError(fields, "CANDIDATE")
			}
		}

		return form.copy(fields = fields)
	}

	private fun clearFieldError(
		fields: Map<String, InputField>,
		key: String
	): Map<String, InputField> {

		val mutableMap = fields.toMutableMap()
		// A key that is absent leaves the map as it is, with no entry inserted.
		mutableMap[key]?.let {
			mutableMap[key] = it.copy(fieldError = null)
		}
		return mutableMap
	}
}
