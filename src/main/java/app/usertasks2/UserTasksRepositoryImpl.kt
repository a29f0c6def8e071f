/*
 * Wraps the callback-based user tasks API in suspend functions. Each method starts an asynchronous
 * call and suspends until its DirectCallback resumes the coroutine. Every failure becomes a
 * RemoteServiceException carrying the API error code and message. When the exception or its fields
 * are null, the code is -1 and the message is a fallback text specific to that call. Task lists
 * are mapped to domain counters, while the update and chunk calls hand back what the API returns.
 */
package app.usertasks2

import api.callback.DirectCallback
import com.torteria.mobster.ApiException
import com.torteria.mobster.usertasks.api.UsertasksApi
import com.torteria.mobster.usertasks.model.DisplayFor
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.SortBy
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TaskLists
import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.mobster.usertasks.model.UpdateTaskBody
import com.torteria.mobster.usertasks.model.UserTasksChunk
import com.torteria.usertasks.architecture.RemoteServiceException
import com.torteria.usertasks.model.UserTasksCounters
import mappers.TaskListsMapper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class UserTasksRepositoryImpl @Inject constructor(
    private val usertasksApi: UsertasksApi,
) : UserTasksRepository2 {

    /**
     * suspendCoroutine does not support cancellation, so a cancelled caller still waits for the
     * callback. Each callback must resume only once, because a second resume throws
     * IllegalStateException.
     */
    override suspend fun getTaskLists(userId: Long?): UserTasksCounters =
        suspendCoroutine { cont ->
            usertasksApi.getUserTasksListsAsync(userId, object : DirectCallback<TaskLists>() {
                // For example, a null exception produces RemoteServiceException(-1, "Unable to get
                // user tasks lists").
                override fun handleFailure(exception: ApiException?) {
                    cont.resumeWithException(
                        RemoteServiceException(
                            exception?.code ?: -1,
                            exception?.message ?: "Unable to get user tasks lists"
                        )
                    )
                }

                override fun handleSuccess(result: TaskLists) {
                    // The mapping runs on the thread that calls the callback, before the coroutine
                    // resumes.
                    cont.resume(TaskListsMapper.mapToDomainTaskLists(result))
                }
            })
        }

    override suspend fun updateTask(
        taskId: String,
        dueDate: Long?,
        priority: Priority?,
        status: Status?,
    ): Unit = suspendCoroutine { cont ->
        val body = UpdateTaskBody()
        // Only non-null arguments are copied into the body. Any field passed as null stays as
        // UpdateTaskBody() constructs it, so one method can update just one attribute.
        if (dueDate != null) {
            body.dueDate = dueDate
        }
        if (priority != null) {
            body.priority = priority
        }
        if (status != null) {
            body.status = status
        }
        usertasksApi.updateUserTaskAsync(
            taskId,
            body,
            object : DirectCallback<Void>() {
                override fun handleFailure(exception: ApiException?) {
                    cont.resumeWithException(
                        RemoteServiceException(
                            exception?.code ?: -1,
                            exception?.message ?: "Unable to update task"
                        )
                    )
                }

                // Void carries no payload, so a successful update resumes with Unit.
                override fun handleSuccess(success: Void?) {
                    cont.resume(Unit)
                }
            }
        )
    }

    /**
     * Every argument is forwarded unchanged and in the same order to getAllUserTasksAsync, nulls
     * included.
     */
    override suspend fun getUserTasks(
        assigneeId: Set<Priority>?,
        status: Set<Status>?,
        type: Set<TasksType>?,
        last: Long?,
        limit: Int?,
        sortBy: SortBy?,
        query: String?,
        nextChunk: String?,
        displayFor: DisplayFor?,
    ): UserTasksChunk = suspendCoroutine { cont ->
        usertasksApi.getAllUserTasksAsync(
            assigneeId,
            status,
            type,
            last,
            limit,
            sortBy,
            query,
            nextChunk,
            displayFor,
            object : DirectCallback<UserTasksChunk>() {
                override fun handleFailure(exception: ApiException?) {
                    cont.resumeWithException(
                        RemoteServiceException(
                            exception?.code ?: -1,
                            exception?.message ?: "Unable to get user tasks"
                        )
                    )
                }

                // The chunk is returned without mapping, unlike the result of getTaskLists.
                override fun handleSuccess(result: UserTasksChunk) {
                    cont.resume(result)
                }
            }
        )
    }
}
