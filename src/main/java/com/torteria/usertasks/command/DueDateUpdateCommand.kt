package com.torteria.usertasks.command

import app.velmedex.TaskDueDateDraft
import com.torteria.usertasks.data.UserTasksRepository

/**
 * Sends the due date draft to the server when processed.
 */
class DueDateUpdateCommand(val repository: UserTasksRepository, val dueDateUpdate: TaskDueDateDraft) : TaskCommand {
    override suspend fun execute() {
            repository.updateDueDateOnServer(dueDateUpdate)
    }

}
