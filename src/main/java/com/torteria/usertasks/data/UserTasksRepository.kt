/*
 * Connects user tasks between the remote UserTasksRepository2 service, the local Room database and
 * the session user. Edits to due date, priority and status travel as drafts. The cache methods
 * upsert them into the local dao, while the matching server methods each send one field through
 * service.updateTask. Search pages come from a Pager: UserTasksRemoteMediator works against the
 * service and database, and the dao's searchUserTasks query serves each page. The cache,
 * server-update and delete methods do nothing when handed null.
 */
package com.torteria.usertasks.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.torteria.core_domain.profile.SRUser
import com.torteria.mobster.usertasks.model.DisplayFor
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.usertasks.db.UserTaskDatabase
import com.torteria.usertasks.model.UserTaskEntity
import com.torteria.usertasks.search.SearchParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import app.usertasks2.UserTasksRepository2
import app.session.SessionStore
import app.velmedex.TaskOwnerDraft
import app.velmedex.TaskPriorityDraft
import app.velmedex.TaskStatusDraft

class UserTasksRepository(private val service: UserTasksRepository2, private val database: UserTaskDatabase, private val srUserSession: SessionStore) {

    /**
     * The id, even when null, goes straight to service.getTaskLists, and the database is not
     * touched.
     */
    suspend fun getUserTaskById(id: Long?) = service.getTaskLists(id)

    /**
     * Writes only the local copy; the server gets the new due date only through
     * updateDueDateOnServer.
     */
    suspend fun cacheUserTaskDueDate(draft: TaskOwnerDraft?) {
        draft?.let { database.userTaskDao.upsertDueDate(it) }
    }

    suspend fun cacheUserTaskPriority(draft: TaskPriorityDraft?) {
        draft?.let { database.userTaskDao.upsertPriority(it) }
    }

    suspend fun cacheUserTaskStatus(draft: TaskStatusDraft?) {
        draft?.let { database.userTaskDao.upsertStatus(it) }
    }

    /**
     * service.updateTask takes the task id, due date, priority and status in that order, so here
     * only the due date is set.
     */
    suspend fun updateDueDateOnServer(draft: TaskOwnerDraft?) {
        draft?.run {
            service.updateTask(
                taskId,
                dueDate,
                null,
                null)
        }
    }

    suspend fun updatePriorityOnServer(draft: TaskPriorityDraft?) {
        draft?.run {
            service.updateTask(
                taskId,
                null,
                priority,
                null,
            )
        }
    }

    suspend fun updateStatusOnServer(draft: TaskStatusDraft?) {
        draft?.run {
            service.updateTask(
                taskId,
                null,
                null,
                status)
        }
    }

    suspend fun deleteUserTaskByCandidateId(candidateId: String?) {
        candidateId?.let { database.userTaskDao.deleteByCandidateId(it) }
    }

    suspend fun deleteUserTaskByJobApplicationId(jobId: String?) {
        jobId?.let { database.userTaskDao.deleteByJobApplicationId(it) }
    }

    /**
     * A null userId is passed on to the dao rather than skipped, unlike the delete methods.
     */
    suspend fun observeUserTasksByUserId(userId: String?) =
        database.userTaskDao.observeByUserId(userId)

    /**
     * The dao query always filters on Status.PENDING and receives sortBy as its enum ordinal.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getSearchResultStream(searchParams: SearchParams): Flow<PagingData<UserTaskEntity>> {
        // An empty filter set means every value. For example, no selected types searches all
        // TasksType values; the types are read for each new paging source (see below).
        val priorities = searchParams.priorities.ifEmpty { Priority.values().toHashSet() }
        // A due date of 0 means no due date limit
        val dueBy = searchParams.dueBy.takeIf { it != 0L } ?: Long.MAX_VALUE

        // Search needs the session user to be a UserInfo with an id; otherwise the caller gets an
        // empty flow and no pager is built. dueBy is fixed when this stream is created, so later
        // changes to searchParams.dueBy do not reach it.
        return (srUserSession.user as? SRUser.UserInfo)?.id?.let { uuid ->
            Pager(
                config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
                remoteMediator = UserTasksRemoteMediator(
                    searchParams,
                    service,
                    database
                ),
                pagingSourceFactory = {
                    // The filter sheet changes searchParams.types in place and refreshes, so each
                    // new source reads them.
                    val types = searchParams.types.ifEmpty { TasksType.values().toHashSet() }
                    val display = searchParams.displayFor?.let {
                        // Turns the display choice into the dao's integer code: ASSIGNEE gives 1,
                        // CREATOR gives 2, and any other value or a null displayFor gives 0.
                        when (it) {
                            DisplayFor.ASSIGNEE -> 1
                            DisplayFor.CREATOR -> 2
                            else -> 0
                        }
                    } ?: 0
                    database.userTaskDao.searchUserTasks(
                        uuid,
                        display,
                        types,
                        Status.PENDING,
                        priorities,
                        dueBy,
                        searchParams.sortBy.ordinal
                    )
                }
            ).flow
        } ?: emptyFlow()
    }

    /**
     * Each call starts a new CoroutineScope on Dispatchers.IO and returns its Job, so the deletion
     * is not bound to the caller's lifecycle.
     */
    fun deleteUserTaskByCandidateIdAsync(candidateId: String?) =
        CoroutineScope(Dispatchers.IO).launch {
            deleteUserTaskByCandidateId(candidateId)
        }

    fun deleteUserTaskByJobApplicationIdAsync(jobApplicationId: String?) =
        CoroutineScope(Dispatchers.IO).launch {
            deleteUserTaskByJobApplicationId(jobApplicationId)
        }

    companion object {
        /**
         * Each page load asks for 20 tasks, with placeholders disabled.
         */
        private const val PAGE_SIZE = 20
    }
}
