/*
 * Captures a task's id and priority in a memento and later writes them back through the
 * repository's local priority update. The snapshot must be taken before the priority changes, or
 * restore writes back the new value.
 */
package com.torteria.backoffice.usertasks.memento

import com.torteria.backoffice.usertasks.data.UserTasksRepository
import com.torteria.backoffice.usertasks.model.UserTaskEntity
import updates.UserTaskPriorityUpdate

class UserTaskPriorityOriginator(private val repository: UserTasksRepository) {
    fun createMemento(userTaskEntity: UserTaskEntity): UserTaskPriorityMemento {
        val priorityUpdate = UserTaskPriorityUpdate()
        priorityUpdate.id = userTaskEntity.id
        priorityUpdate.priority = userTaskEntity.priority
        return UserTaskPriorityMemento(priorityUpdate)
    }

    /**
     * A null memento is skipped, so no repository call happens.
     */
    suspend fun restore(memento: UserTaskPriorityMemento?) {
        memento?.apply {
            repository.updateUserTaskLocalPriority(priorityUpdate)
        }
    }
}
