/*
 * An immutable UI snapshot pairing a task entity with its due date type and whether the task is
 * assigned to the user.
 */
package com.torteria.usertasks.ui.details

import androidx.annotation.Keep
import com.torteria.usertasks.model.DueDateType
import com.torteria.usertasks.model.UserTaskEntity

@Keep
data class UserTaskUiModel internal constructor(
    val userTask: UserTaskEntity,
    val dueDateType: DueDateType,
    val isAssignedToUser: Boolean
)
