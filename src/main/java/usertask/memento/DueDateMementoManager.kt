/*
 * Snapshots a task's due date into a memento and later writes that snapshot to the repository
 * cache, so an earlier due date can be put back.
 */
package usertask.memento

import com.torteria.usertasks.data.UserTasksRepository
import com.torteria.usertasks.memento.UserTaskDueDateMemento
import com.torteria.usertasks.model.UserTaskEntity
import app.velmedex.TaskOwnerDraft

class DueDateMementoManager(private val repository: UserTasksRepository) {

    /**
     * The draft copies only the task id and dueDate; DueDateMementoStore uses that id as its key.
     */
    fun createMemento(userTaskEntity: UserTaskEntity): UserTaskDueDateMemento {
        return UserTaskDueDateMemento(
            TaskOwnerDraft().also {
                it.taskId = userTaskEntity.id
                it.dueDate = userTaskEntity.dueDate
            }
        )
    }

    /**
     * A null memento, such as one from takeMemento with an unknown id, is skipped.
     */
    suspend fun applyDueDate(memento: UserTaskDueDateMemento?) {
        memento?.let { repository.cacheUserTaskDueDate(it.dueDateUpdate) }
    }
}
