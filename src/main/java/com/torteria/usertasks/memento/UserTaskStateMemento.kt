/*
 * Wraps one TaskStatusDraft in an immutable data class that code shrinking keeps.
 */
package com.torteria.usertasks.memento

import androidx.annotation.Keep
import app.velmedex.TaskStatusDraft

@Keep
data class UserTaskStateMemento(
    val stateUpdate: TaskStatusDraft
)
