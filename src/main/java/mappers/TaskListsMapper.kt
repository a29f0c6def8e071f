package mappers

import com.torteria.mobster.usertasks.model.TaskLists
import com.torteria.usertasks.model.UserTasksCounters
import com.torteria.usertasks.model.UserTasksPickerCounters
import com.torteria.usertasks.model.UserTasksPresetsCounters

/**
 * The service's task lists as the counters of the tasks tab; a missing count is zero.
 */
object TaskListsMapper {
    fun mapToDomainTaskLists(taskLists: TaskLists) = UserTasksCounters(
        UserTasksPickerCounters(
            taskLists.myTasks?.all ?: 0,
            taskLists.assignedTasks?.all ?: 0,
            taskLists.allTasks?.all ?: 0
        ),
        map(taskLists.myTasks),
        map(taskLists.assignedTasks),
        map(taskLists.allTasks)
    )

    private fun map(counters: TaskLists.TaskListCounters?) =
        UserTasksPresetsCounters(counters?.highPriority ?: 0, counters?.due ?: 0, counters?.all ?: 0)
}
