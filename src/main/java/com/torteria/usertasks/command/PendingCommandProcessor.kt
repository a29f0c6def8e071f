/*
 * Queues task commands and runs them in insertion order on demand, then empties the queue whether
 * or not they succeed. A RemoteServiceException from any command is logged with its code and
 * rethrown, which stops the run.
 */
package com.torteria.usertasks.command

import app.logging.Logger
import com.torteria.usertasks.architecture.RemoteServiceException
import java.util.concurrent.ConcurrentLinkedQueue

class PendingCommandProcessor {
    private val logger = Logger.instance.tagFor(PendingCommandProcessor::class.java)
    private val pendingCommands: ConcurrentLinkedQueue<TaskCommand> = ConcurrentLinkedQueue()
    /**
     * Returns this so that enqueue and clear calls can be chained.
     */
    fun enqueue(pendingCommand: TaskCommand): PendingCommandProcessor {
        pendingCommands.add(pendingCommand)
        return this
    }

    fun clearCommands(): PendingCommandProcessor {
        pendingCommands.clear()
        return this
    }

    @Throws(RemoteServiceException::class)
    suspend fun processCommands(): PendingCommandProcessor {
        try {
            for(command in pendingCommands){
                command.execute()
            }
        } catch (e: RemoteServiceException) {
            Logger.instance.logError(logger, "Unable to process command: [${e.code}] ${e.message}")
            throw e
        } finally {
            // This runs even on failure, so the commands after a failing one are discarded rather
            // than kept for a later run.
            pendingCommands.clear()
        }
        return this
    }
}
