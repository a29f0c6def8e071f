/*
 * Pairs a user task with its due-date category and a flag for whether it is assigned to the user.
 */
package com.torteria.backoffice.usertasks.ui.details

import androidx.annotation.Keep

import com.torteria.backoffice.usertasks.model.DueDateType
import com.torteria.backoffice.usertasks.model.UserTaskEntity

@Keep
data class UserTaskUiModel(
    val userTask: UserTaskEntity,
    val dueDateType: DueDateType,
    val isAssignedToUser: Boolean
)
