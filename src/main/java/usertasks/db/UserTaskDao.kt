package usertasks.db

import androidx.paging.PagingSource
import app.velmedex.TaskOwnerDraft
import app.velmedex.TaskPriorityDraft
import app.velmedex.TaskStatusDraft
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.usertasks.model.UserTaskEntity
import kotlinx.coroutines.flow.Flow

/**
 * The cached user tasks. The drafts update one column of the task whose id they carry.
 */
interface UserTaskDao {
    suspend fun insertAll(userTasks: List<UserTaskEntity>)

    suspend fun upsertStatus(statusDraft: TaskStatusDraft)

    suspend fun upsertPriority(priorityDraft: TaskPriorityDraft)

    /**
     * Writes dueDate to the task whose id is taskId.
     */
    suspend fun upsertDueDate(dueDateDraft: TaskOwnerDraft)

    suspend fun deleteByJobApplicationId(jobApplicationId: String)

    suspend fun deleteByCandidateId(profileId: String)

    suspend fun deleteAll()

    /**
     * role: 1 assignee, 2 creator, else either; sortingRule is the ordinal of the sort order.
     */
    fun searchUserTasks(
        userId: String,
        role: Int,
        types: Set<TasksType>,
        status: Status,
        priorities: Set<Priority>,
        dueDate: Long,
        sortingRule: Int,
    ): PagingSource<Int, UserTaskEntity>

    /**
     * The task with this id, emitted again on every change of the table.
     */
    fun observeByUserId(taskId: String?): Flow<UserTaskEntity>
}
