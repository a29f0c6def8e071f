/*
 * Captures a task's id and status in a memento and later writes them back through the repository's
 * local state update. Take the snapshot before the status changes, so that restore returns the
 * task to its earlier status.
 */
package com.torteria.backoffice.usertasks.memento

import com.torteria.backoffice.usertasks.data.UserTasksRepository
import com.torteria.backoffice.usertasks.model.UserTaskEntity
import updates.UserTaskStateUpdate

class UserTaskStateOriginator(private val repository: UserTasksRepository) {
    fun createMemento(userTaskEntity: UserTaskEntity): UserTaskStateMemento {
        val stateUpdate = UserTaskStateUpdate()
        stateUpdate.id = userTaskEntity.id
        stateUpdate.status = userTaskEntity.status
        return UserTaskStateMemento(stateUpdate)
    }

    /**
     * A null memento does nothing, so no write occurs.
     */
    suspend fun restore(memento: UserTaskStateMemento?) {
        memento?.apply {
            repository.updateUserTaskLocalState(stateUpdate)
        }
    }
}
