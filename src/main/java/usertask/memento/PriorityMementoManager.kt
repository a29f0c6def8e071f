/*
 * Snapshots a task's priority into a memento and later writes that snapshot to the repository
 * cache, so an earlier priority can be put back.
 */
package usertask.memento

import com.torteria.usertasks.data.UserTasksRepository
import com.torteria.usertasks.memento.UserTaskPriorityMemento
import com.torteria.usertasks.model.UserTaskEntity
import app.velmedex.TaskPriorityDraft

class PriorityMementoManager(private val repository: UserTasksRepository) {

    /**
     * The draft copies only the task id and priority; PriorityMementoStore uses that id as its
     * key.
     */
    fun createMemento(userTaskEntity: UserTaskEntity): UserTaskPriorityMemento {
        return UserTaskPriorityMemento(
            TaskPriorityDraft().also {
                it.taskId = userTaskEntity.id
                it.priority = userTaskEntity.priority
            }
        )
    }

    /**
     * A null memento, such as one from takeMemento with an unknown id, is skipped.
     */
    suspend fun applyPriority(memento: UserTaskPriorityMemento?) {
        memento?.let { repository.cacheUserTaskPriority(it.priorityUpdate) }
    }
}
