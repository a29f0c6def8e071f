/*
 * Command that passes a due-date draft to the repository's server update when it is executed.
 */
package com.torteria.usertasks.command

import app.velmedex.TaskOwnerDraft
import com.torteria.usertasks.data.UserTasksRepository

class DueDateUpdateCommand(val repository: UserTasksRepository, val dueDateUpdate: TaskOwnerDraft) : TaskCommand {
    override suspend fun execute() {
            repository.updateDueDateOnServer(dueDateUpdate)
    }

}
