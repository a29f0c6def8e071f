/*
 * Turns each task entity from the repository flow into a UserTaskUiModel and emits it into the
 * owning liveData block, adding the due-date type and whether the session user is the assignee.
 */
package com.torteria.usertasks.ui.details

import androidx.lifecycle.LiveDataScope
import app.usertasks.logic.DueDateMapper
import com.torteria.core_domain.profile.SRUser
import com.torteria.usertasks.model.UserTaskEntity
import kotlinx.coroutines.flow.FlowCollector

class UserTaskCollector(
    private val liveDataScope: LiveDataScope<UserTaskUiModel>,
    private val viewModel: UserTaskDetailsViewModel
) : FlowCollector<UserTaskEntity?> {
    override suspend fun emit(value: UserTaskEntity?) {
        // A null entity emits nothing, so observers keep the last model they received.
        value?.let {
            val dueDateType = DueDateMapper.toDueDateType(value.dueDate)
            val isMine = value.assigneeId == (viewModel.srUserSession.user as? SRUser.UserInfo)?.id
            liveDataScope.emit(
                UserTaskUiModel(
                    value,
                    dueDateType,
                    isMine
                )
            )
        }
    }
}
