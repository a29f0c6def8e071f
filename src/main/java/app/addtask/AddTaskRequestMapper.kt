/*
 * Turns a filled task form into an add-task request, reading each field by its factory key and
 * treating a value of the wrong kind as missing. Assignee, task type, priority flag and due date
 * are required; job and candidate are optional.
 */
package app.addtask

import com.torteria.forms_data.model.AddTaskRequestDto
import com.torteria.forms_domain.model.form.CandidateTokenFieldValue
import com.torteria.forms_domain.model.form.DateFieldValue
import com.torteria.forms_domain.model.form.DropdownSingleSelectFieldValue
import com.torteria.forms_domain.model.form.DynamicForm
import com.torteria.forms_domain.model.form.EmployeeTokenFieldValue
import com.torteria.forms_domain.model.form.InputField
import com.torteria.forms_domain.model.form.JobTokenFieldValue
import com.torteria.forms_domain.model.form.SingleCheckboxFieldValue
import com.torteria.forms_domain.premadeforms.AddTaskFormFactory

/**
 * Any field stored under one of these keys must be an InputField or null, because the plain `as
 * InputField?` cast throws on other types. The `as?` casts on the values turn a wrong value kind
 * into null instead.
 */
fun DynamicForm.toAddTaskRequest(): AddTaskRequestDto? {
    val assignee = (fields[AddTaskFormFactory.FieldKeys.ASSIGNEE.name] as InputField?)
    val assigneeUuid = (assignee?.fieldValue as? EmployeeTokenFieldValue)?.employeeId

    val taskType = (fields[AddTaskFormFactory.FieldKeys.TASK_TYPE.name] as InputField?)
    val taskTypeUuid = (taskType?.fieldValue as? DropdownSingleSelectFieldValue)?.value

    val isHighPriority = (fields[AddTaskFormFactory.FieldKeys.IS_HIGH_PRIORITY.name] as InputField?)
    val isHighPriorityValue = (isHighPriority?.fieldValue as? SingleCheckboxFieldValue)?.value

    val dueDate = (fields[AddTaskFormFactory.FieldKeys.DUE_DATE.name] as InputField?)
    val dueDateValue = (dueDate?.fieldValue as? DateFieldValue)?.timeInMillis

    // If any required value is null, the whole form yields no request.
    if (
        assigneeUuid == null ||
        taskTypeUuid == null ||
        isHighPriorityValue == null ||
        dueDateValue == null
    ) {
        return null
    }

    // Job and candidate are read after the check and may stay null, so the request can be sent
    // without them.
    val job = (fields[AddTaskFormFactory.FieldKeys.JOB.name] as InputField?)
    val jobUuid = (job?.fieldValue as? JobTokenFieldValue)?.jobId

    val candidate = (fields[AddTaskFormFactory.FieldKeys.CANDIDATE.name] as InputField?)
    val candidateUuid = (candidate?.fieldValue as? CandidateTokenFieldValue)?.candidateUuid

    // A true flag maps to "HIGH" and a false one to "NONE". The due date is sent as decimal
    // milliseconds, so 86400000L becomes "86400000".
    return AddTaskRequestDto(
        assigneeId = assigneeUuid,
        applicationId = candidateUuid,
        jobId = jobUuid,
        type = taskTypeUuid,
        priority = if(isHighPriorityValue) "HIGH" else "NONE",
        dueDate = dueDateValue.toString()
    )
}
