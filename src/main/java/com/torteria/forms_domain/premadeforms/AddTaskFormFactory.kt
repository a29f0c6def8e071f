/*
 * Builds the add-task form as a DynamicForm whose seven input fields are keyed by FieldKeys names,
 * with labels and texts taken from PreMadeFormStrings and the task-type dropdown filled from a
 * supplied map. GetFormUseCase creates it once the task list is loaded. TransformFormUseCase later
 * looks fields up by these same key names, so the enum names are the contract shared by both.
 */
package com.torteria.forms_domain.premadeforms

import com.torteria.forms_domain.model.form.CandidateTokenFieldValue
import com.torteria.forms_domain.model.form.DateFieldValue
import com.torteria.forms_domain.model.form.DropdownSingleSelectFieldValue
import com.torteria.forms_domain.model.form.DynamicForm
import com.torteria.forms_domain.model.form.EmployeeTokenFieldValue
import com.torteria.forms_domain.model.form.FreeFormFieldValue
import com.torteria.forms_domain.model.form.InputField
import com.torteria.forms_domain.model.form.JobTokenFieldValue
import com.torteria.forms_domain.model.form.SingleCheckboxFieldValue

/**
 * taskTypeEntries is passed unchanged to the dropdown as its entries; GetFormUseCase supplies it
 * as a map from task id to task name.
 */
internal class AddTaskFormFactory(
    private val labelSource: PreMadeFormStrings,
    private val taskTypeEntries: Map<String, String>
) {

    /**
     * Each name serves both as an InputField key and as the argument for looking up its label, so
     * renaming an entry changes the key that TransformFormUseCase searches for.
     */
    enum class FieldKeys {
        ASSIGNEE, CANDIDATE, JOB, TASK_TYPE, TASK_DETAILS, DUE_DATE, IS_HIGH_PRIORITY
    }

    fun createForm(): DynamicForm {
        // Holds only the task type key and becomes fieldsTransformingForm; that field's selected
        // value is what TransformFormUseCase reads to adjust the job and candidate fields.
        val requiredFields = setOf(FieldKeys.TASK_TYPE.name)

        // Candidate and job start optional and empty, and TransformFormUseCase makes one of them
        // required once a task type is chosen; task details starts hidden.
        val fieldsList = listOf(
            InputField(
                key = FieldKeys.ASSIGNEE.name,
                visible = true,
                enabled = true,
                required = true,
                label = labelSource.getFieldLabel(FieldKeys.ASSIGNEE),
                fieldValue = EmployeeTokenFieldValue()
            ),
            InputField(
                key = FieldKeys.TASK_TYPE.name,
                visible = true,
                enabled = true,
                required = true,
                label = labelSource.getFieldLabel(FieldKeys.TASK_TYPE),
                fieldValue = DropdownSingleSelectFieldValue(taskTypeEntries)
            ),
            InputField(
                key = FieldKeys.CANDIDATE.name,
                visible = true,
                enabled = true,
                required = false,
                label = labelSource.getFieldLabel(FieldKeys.CANDIDATE),
                fieldValue = CandidateTokenFieldValue()
            ),
            InputField(
                key = FieldKeys.JOB.name,
                visible = true,
                enabled = true,
                required = false,
                label = labelSource.getFieldLabel(FieldKeys.JOB),
                fieldValue = JobTokenFieldValue()
            ),
            InputField(
                key = FieldKeys.TASK_DETAILS.name,
                visible = false,
                enabled = true,
                required = false,
                label = labelSource.getFieldLabel(FieldKeys.TASK_DETAILS),
                fieldValue = FreeFormFieldValue()
            ),
            InputField(
                key = FieldKeys.DUE_DATE.name,
                visible = true,
                enabled = true,
                required = true,
                label = labelSource.getFieldLabel(FieldKeys.DUE_DATE),
                fieldValue = DateFieldValue()
            ),
            InputField(
                key = FieldKeys.IS_HIGH_PRIORITY.name,
                visible = true,
                enabled = true,
                required = true,
                label = labelSource.getFieldLabel(FieldKeys.IS_HIGH_PRIORITY),
                fieldValue = SingleCheckboxFieldValue()
            )
        )

        // associateBy keeps list order, so the fields iterate as assignee, task type, candidate
        // and so on rather than in enum order. Each key appears once, so no field is overwritten.
        return DynamicForm(
            title = labelSource.title,
            submitButtonLabel = labelSource.submitButtonText,
            onSuccessMessage = labelSource.description,
            type = PreMadeFormType.ADD_TASK_FORM.name,
            fields = fieldsList.associateBy { it.key },
            fieldsTransformingForm = requiredFields,
            submitUrl = "api/3/userTasks"
        )
    }
}
