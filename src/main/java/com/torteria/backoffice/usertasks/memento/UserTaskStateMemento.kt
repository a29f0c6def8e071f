/*
 * Wraps a single status update so it can be restored later.
 */
package com.torteria.backoffice.usertasks.memento

import androidx.annotation.Keep
import updates.UserTaskStateUpdate

@Keep
data class UserTaskStateMemento(val stateUpdate: UserTaskStateUpdate)
