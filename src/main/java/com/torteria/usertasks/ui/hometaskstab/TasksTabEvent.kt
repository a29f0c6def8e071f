/*
 * Sealed set of tab events, each carrying its own data, that TasksTabViewModel.handleEvent matches
 * exhaustively to update its LiveData.
 */
package com.torteria.usertasks.ui.hometaskstab

import com.torteria.usertasks.model.hometaskstab.ApprovalsReferenceType

internal sealed class TasksTabEvent {
    data class OpenApprovals(val referenceType: ApprovalsReferenceType) : TasksTabEvent()
    data class UserTaskPickerClicked(val showBottomSheet: Boolean) : TasksTabEvent()
    data class UserTaskPickerDismissed(val showBottomSheet: Boolean) : TasksTabEvent()
}
