/*
 * Snapshots a task's status into a memento and later writes that snapshot to the repository cache,
 * so an earlier status can be put back.
 */
package usertask.memento

import com.torteria.usertasks.data.UserTasksRepository
import com.torteria.usertasks.memento.UserTaskStateMemento
import com.torteria.usertasks.model.UserTaskEntity
import app.velmedex.TaskStatusDraft

class StateMementoManager(private val repository: UserTasksRepository) {

    /**
     * The draft copies only the task id and status; StateMementoStore uses that id as its key.
     */
    fun createMemento(userTaskEntity: UserTaskEntity): UserTaskStateMemento {
        return UserTaskStateMemento(
            TaskStatusDraft().also {
                it.taskId = userTaskEntity.id
                it.status = userTaskEntity.status
            }
        )
    }

    /**
     * A null memento, such as one from takeMemento with an unknown id, is skipped.
     */
    suspend fun applyState(memento: UserTaskStateMemento?) {
        memento?.let { repository.cacheUserTaskStatus(it.stateUpdate) }
    }
}
