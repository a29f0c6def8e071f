/*
 * Declares three task calls, each suspending until its result is ready instead of returning a
 * flow.
 */
package app.usertasks2

import com.torteria.mobster.usertasks.model.DisplayFor
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.SortBy
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.mobster.usertasks.model.UserTasksChunk
import com.torteria.usertasks.model.UserTasksCounters

/**
 * The user tasks service (UsertasksApi) as suspend calls.
 */
interface UserTasksRepository2 {
    /**
     * Takes a nullable user id and returns all counters as one value.
     */
    suspend fun getTaskLists(userId: Long?): UserTasksCounters

    /**
     * Every field after the id is nullable, and the call gives nothing back.
     */
    suspend fun updateTask(taskId: String, dueDate: Long?, priority: Priority?, status: Status?)

    /**
     * Filters are sets, so several priorities, statuses or types fit in one call. All nine
     * parameters are nullable, and one chunk comes back.
     */
    suspend fun getUserTasks(
        priorityGroups: Set<Priority>?,
        statusGroups: Set<Status>?,
        types: Set<TasksType>?,
        dueDate: Long?,
        pageSize: Int?,
        sortBy: SortBy?,
        before: String?,
        after: String?,
        context: DisplayFor?,
    ): UserTasksChunk
}
