/*
 * Wraps one TaskOwnerDraft in an immutable data class that code shrinking keeps.
 */
package com.torteria.usertasks.memento

import androidx.annotation.Keep
import app.velmedex.TaskOwnerDraft

@Keep
data class UserTaskDueDateMemento(
    val dueDateUpdate: TaskOwnerDraft
)
