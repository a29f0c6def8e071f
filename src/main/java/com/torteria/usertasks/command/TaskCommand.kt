package com.torteria.usertasks.command

/**
 * One remote update waiting in the PendingCommandProcessor queue.
 */
interface TaskCommand {
    suspend fun execute()
}
