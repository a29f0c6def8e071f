/*
 * Wraps a remote user-task API and a local task database behind one class, taking a coroutine
 * scope for work that must outlive the caller. Search results come from a Pager whose remote
 * mediator fills the database while a DAO query pages out of it. Deletes and local updates touch
 * only the database, and remote updates touch only the API, so keeping both sides in step means
 * calling the local and remote methods as a pair. A null argument to any delete or update makes it
 * a no-op.
 */
package com.torteria.backoffice.usertasks.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.usertasks.db.UserTaskDatabase
import com.torteria.backoffice.usertasks.model.UserTaskEntity
import com.torteria.backoffice.usertasks.model.UserTasksCounters
import com.torteria.backoffice.usertasks.search.SearchParams
import com.torteria.mobster.usertasks.model.DisplayFor
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TasksType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.usertasks2.UserTasksRepository2 as UserTasksApi
import updates.UserTaskDueDateUpdate
import updates.UserTaskPriorityUpdate
import updates.UserTaskStateUpdate

class UserTasksRepository(
    private val externalScope: CoroutineScope,
    private val service: UserTasksApi,
    private val database: UserTaskDatabase,
) {

    /**
     * Removes rows only from the local database; nothing is sent to the server.
     */
    suspend fun deleteUserTaskByCandidateId(candidateId: String?) {
        candidateId?.let {
            database.getRemoteKeysDao().deleteByCandidateId(it)
        }
    }

    /**
     * Runs in externalScope and returns the launched Job, so the delete keeps going after the
     * caller's own scope is cancelled.
     */
    fun deleteUserTaskByCandidateIdAsync(candidateId: String?) = externalScope.launch {
        deleteUserTaskByCandidateId(candidateId)
    }

    suspend fun deleteUserTaskByJobApplicationId(jobApplicationId: String?) {
        jobApplicationId?.let {
            database.getRemoteKeysDao().deleteByJobApplicationId(jobApplicationId)
        }
    }

    fun deleteUserTaskByJobApplicationIdAsync(jobApplicationId: String?) = externalScope.launch {
        deleteUserTaskByJobApplicationId(jobApplicationId)
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getSearchResultStream(searchParams: SearchParams): Flow<PagingData<UserTaskEntity>> {
        // Empty filters mean "all values"; no due date means no upper bound
        var types = searchParams.types
        if (types.isEmpty()) {
            types = TasksType.values().toHashSet()
        }
        var priorities = searchParams.priorities
        if (priorities.isEmpty()) {
            priorities = Priority.values().toHashSet()
        }
        var dueBy = searchParams.dueBy
        if (dueBy == 0L) {
            dueBy = Long.MAX_VALUE
        }
        // A lambda rather than one source, because the Pager calls it again for each new
        // PagingSource after the cached data is invalidated, such as when the mediator writes new
        // pages.
        val pagingSourceFactory = {
            database.getRemoteKeysDao().getSearchResults(
                userId = BackOffice.app.user.id,
                role = when (searchParams.displayFor) {
                    // Display mode becomes an int code: ASSIGNEE gives 1, CREATOR gives 2, any
                    // other value gives 0. The sort is passed as the enum ordinal, so reordering
                    // sortBy's enum constants changes which sort the query gets.
                    DisplayFor.ASSIGNEE -> 1
                    DisplayFor.CREATOR -> 2
                    else -> 0
                },
                types = types,
                status = Status.PENDING,
                priorities = priorities,
                dueBy = dueBy,
                sort = searchParams.sortBy.ordinal
            )
        }

        // Each call builds a new Pager and mediator, so flows from separate calls load
        // independently. The mediator gets the raw searchParams, not the widened types, priorities
        // and dueBy used for the local query.
        return Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = UserTasksRemoteMediator(
                searchParams,
                service,
                database
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    suspend fun getUserTaskById(id: String) = database.getRemoteKeysDao().getUserTaskById(id)

    /**
     * Asked of the service on every call, with no local copy; a null dueBy is passed through
     * unchanged.
     */
    suspend fun getUserTasksCounters(dueBy: Long?): UserTasksCounters = service.getCounters(dueBy)

    suspend fun updateUserTaskLocalDueDate(userTaskDueDateUpdate: UserTaskDueDateUpdate?) {
        userTaskDueDateUpdate?.let {
            database.getRemoteKeysDao().updateDueDate(it)
        }
    }

    suspend fun updateUserTaskLocalPriority(userTaskPriorityUpdate: UserTaskPriorityUpdate?) {
        userTaskPriorityUpdate?.let {
            database.getRemoteKeysDao().updatePriority(it)
        }
    }

    suspend fun updateUserTaskLocalState(userTaskStateUpdate: UserTaskStateUpdate?) {
        userTaskStateUpdate?.let {
            database.getRemoteKeysDao().updateState(it)
        }
    }

    suspend fun updateUserTaskRemoteDueDate(userTaskDueDateUpdate: UserTaskDueDateUpdate?) {
        userTaskDueDateUpdate?.let {
            // Sends only the id and the new due date.
            service.updateUserTask(it.id, dueDate = it.dueDate)
        }
    }

    suspend fun updateUserTaskRemotePriority(userTaskPriorityUpdate: UserTaskPriorityUpdate?) {
        userTaskPriorityUpdate?.let {
            service.updateUserTask(it.id, priority = it.priority)
        }
    }

    suspend fun updateUserTaskRemoteState(userTaskStateUpdate: UserTaskStateUpdate?) {
        userTaskStateUpdate?.let {
            service.updateUserTask(it.id, status = it.status)
        }
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
