/*
 * Command that passes a priority draft to the repository's server update when it is executed.
 */
package com.torteria.usertasks.command

import app.velmedex.TaskPriorityDraft
import com.torteria.usertasks.data.UserTasksRepository

class PriorityUpdateCommand(val repository: UserTasksRepository, val priorityUpdate: TaskPriorityDraft) : TaskCommand {
    override suspend fun execute() {
        repository.updatePriorityOnServer(priorityUpdate)
    }

}
