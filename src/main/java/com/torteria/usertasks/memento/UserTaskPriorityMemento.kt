/*
 * Wraps one TaskPriorityDraft in an immutable data class that code shrinking keeps.
 */
package com.torteria.usertasks.memento

import androidx.annotation.Keep
import app.velmedex.TaskPriorityDraft

@Keep
data class UserTaskPriorityMemento(
    val priorityUpdate: TaskPriorityDraft
)
