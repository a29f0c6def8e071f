package mi

import com.torteria.forms_data.model.TaskListDto
import com.torteria.forms_domain.model.tasks.Task
import com.torteria.forms_domain.model.tasks.TaskList
import com.torteria.forms_domain.model.tasks.TaskType

/**
 * The service's task types as the form's task list; a type of unknown kind is left out.
 */
fun mapToTaskList(dto: TaskListDto): TaskList = TaskList(
    dto.tasks.mapNotNull { task ->
        TaskType.fromName(task.taskType)?.let { Task(task.taskName, task.taskID, it) }
    }
)
