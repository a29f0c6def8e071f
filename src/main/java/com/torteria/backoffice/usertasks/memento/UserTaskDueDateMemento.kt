/*
 * Wraps a single due-date update so it can be restored later.
 */
package com.torteria.backoffice.usertasks.memento

import androidx.annotation.Keep
import updates.UserTaskDueDateUpdate

@Keep
data class UserTaskDueDateMemento(val dueDateUpdate: UserTaskDueDateUpdate)
