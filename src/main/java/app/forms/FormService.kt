package app.forms

import com.torteria.forms_domain.model.form.DynamicForm
import com.torteria.forms_domain.model.tasks.TaskList
import result.ApiResult

/**
 * The forms service: the task types of the add-task form (fetched, or the copy kept from the last
 * fetch) and the submission of a filled-in form.
 */
interface FormService {

    suspend fun getAddTaskTaskList(): ApiResult<TaskList>

    suspend fun submitForm(form: DynamicForm): ApiResult<Unit>

    suspend fun getLocalAddTaskTaskList(): TaskList
}
