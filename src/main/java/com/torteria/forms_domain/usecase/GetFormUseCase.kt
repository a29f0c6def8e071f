/*
 * Resolves a form type name to a pre-made form and loads the remote task list to fill the add-task
 * dropdown. The outcome is wrapped in ApiResult, and an HttpError is reported whenever no form
 * could be built.
 */
package com.torteria.forms_domain.usecase

import app.forms.FormService
import com.torteria.forms_domain.model.form.DynamicForm
import com.torteria.forms_domain.premadeforms.AddTaskFormFactory
import com.torteria.forms_domain.premadeforms.PreMadeFormStrings
import com.torteria.forms_domain.premadeforms.PreMadeFormType
import result.ApiResult
import javax.inject.Inject

internal class GetFormUseCase @Inject constructor(
    private val formRepository: FormService,
    private val addTaskFormLabelSource: PreMadeFormStrings
) {
    private suspend fun handleAddTaskForm(): DynamicForm? {
        val result = formRepository.getAddTaskTaskList()
        // Any non-success result gives null, so no form is built. An empty task list still gives
        // an empty map and a form with no dropdown entries, and duplicate task ids keep the last
        // name.
        val taskEntries = (if (result is ApiResult.Success) result.value.tasks else null)
            ?.associate { it.taskId to it.taskName }
        return taskEntries?.let { AddTaskFormFactory(addTaskFormLabelSource, it).createForm() }
    }

    private suspend  fun dispatchForm(formType: String): DynamicForm? {
        // Matching is case-insensitive, so add_task_form also resolves; an unknown name returns
        // null.
        val type=PreMadeFormType.fromName(formType)?:return null
        return when (type) {
            PreMadeFormType.ADD_TASK_FORM -> handleAddTaskForm()
        }
    }

    suspend operator fun invoke(formType: String): ApiResult<DynamicForm> {
        val form = dispatchForm(formType)
        return if (form != null) ApiResult.Success(form)
        else ApiResult.Failure.HttpError()
    }
}
