/*
 * Command that passes a status draft to the repository's server update when it is executed.
 */
package com.torteria.usertasks.command

import app.velmedex.TaskStatusDraft
import com.torteria.usertasks.data.UserTasksRepository

class StateUpdateCommand(val repository: UserTasksRepository, val stateUpdate: TaskStatusDraft) : TaskCommand {
    override suspend fun execute() {
        repository.updateStatusOnServer(stateUpdate)
    }

}
