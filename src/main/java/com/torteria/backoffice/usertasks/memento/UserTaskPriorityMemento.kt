/*
 * Wraps a single priority update so it can be restored later.
 */
package com.torteria.backoffice.usertasks.memento

import androidx.annotation.Keep
import updates.UserTaskPriorityUpdate

@Keep
data class UserTaskPriorityMemento(val priorityUpdate: UserTaskPriorityUpdate)
