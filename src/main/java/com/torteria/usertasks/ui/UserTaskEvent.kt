/*
 * Lists the actions and lifecycle signals the tasks screen can report. These cover a status or
 * due-date draft whose snack bar is shown or dismissed, an undo of either draft, and the fragment
 * pausing with a flag for pending commands. The rest open, complete, archive or re-date a task
 * entity.
 */
package com.torteria.usertasks.ui

import app.velmedex.TaskOwnerDraft
import app.velmedex.TaskStatusDraft
import com.torteria.usertasks.model.UserTaskEntity

sealed class UserTaskEvent {
    data class StateUpdateSnackBarShown(val stateUpdate: TaskStatusDraft) : UserTaskEvent()
    data class StateUpdateSnackBarDismissed(val stateUpdate: TaskStatusDraft) : UserTaskEvent()
    data class DueDateUpdateSnackBarShown(val dueDateUpdate: TaskOwnerDraft) : UserTaskEvent()
    data class DueDateUpdateSnackBarDismissed(val dueDateUpdate: TaskOwnerDraft) : UserTaskEvent()
    data class UndoStateUpdate(val stateUpdate: TaskStatusDraft) : UserTaskEvent()
    data class UndoDueDateUpdate(val dueDateUpdate: TaskOwnerDraft) : UserTaskEvent()
    data class FragmentPaused(val processPendingCommands: Boolean) : UserTaskEvent()
    data class OpenDetails(val entity: UserTaskEntity) : UserTaskEvent()
    data class Complete(val entity: UserTaskEntity) : UserTaskEvent()
    data class Archive(val entity: UserTaskEntity) : UserTaskEvent()
    data class ChangeDueDate(val entity: UserTaskEntity, val timeInMs: Long) : UserTaskEvent()
}
