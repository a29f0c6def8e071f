/*
 * Captures a task's id and due date in a memento and later writes them back through the
 * repository's local due-date update. Call createMemento before the task changes, so that restore
 * brings back the earlier value.
 */
package com.torteria.backoffice.usertasks.memento

import com.torteria.backoffice.usertasks.data.UserTasksRepository
import com.torteria.backoffice.usertasks.model.UserTaskEntity
import updates.UserTaskDueDateUpdate

class UserTaskDueDateOriginator(private val repository: UserTasksRepository) {
    fun createMemento(userTaskEntity: UserTaskEntity): UserTaskDueDateMemento {
        val dueDateUpdate = UserTaskDueDateUpdate()
        dueDateUpdate.id = userTaskEntity.id
        dueDateUpdate.dueDate = userTaskEntity.dueDate
        return UserTaskDueDateMemento(dueDateUpdate)
    }

    /**
     * A null memento is skipped, and nothing is written.
     */
    suspend fun restore(memento: UserTaskDueDateMemento?) {
        memento?.apply {
            repository.updateUserTaskLocalDueDate(dueDateUpdate)
        }
    }
}
