/*
 * Queues commands and runs them on demand. The builder-style methods return the same processor, so
 * calls can be chained.
 */
package com.torteria.backoffice.command

import com.torteria.backoffice.architecture.api.RemoteServiceException
import app.logging.Logger
import pendingcommand.PendingCommand

/**
 * Allows setting a list of pending commands to be executed in the order of [addCommand] calls
 */
class PendingCommandProcessor {

    private val logger: String = Logger.forClass(PendingCommandProcessor::class.java)
    private val commands: ArrayList<PendingCommand> = ArrayList()

    fun addCommand(pendingCommand: PendingCommand): PendingCommandProcessor {
        commands.add(pendingCommand)
        return this;
    }

    fun clearCommands(): PendingCommandProcessor {
        commands.clear()
        return this
    }

    @Throws(RemoteServiceException::class)
    suspend fun processCommands(): PendingCommandProcessor {
        try {
            // Commands run one at a time, each awaited before the next. A RemoteServiceException
            // ends the loop, so later commands do not run.
            for (pendingCommand: PendingCommand in commands) {
                pendingCommand.execute()
            }
        } catch (e: RemoteServiceException) {
            Logger.error(logger, "Unable to process command: [${e.code}] ${e.message}")
            throw e
        } finally {
            // The queue is emptied on success and on any exception, so commands that did not run
            // are dropped and must be added again.
            commands.clear()
        }
        return this
    }
}
