/*
 * Lists every action the user task details screen can emit; each one carries a task id, a new
 * value, a UI model or an update draft.
 */
package com.torteria.usertasks.ui.details

import com.torteria.mobster.usertasks.model.Priority
import app.velmedex.TaskOwnerDraft
import app.velmedex.TaskPriorityDraft
import app.velmedex.TaskStatusDraft

/**
 * Because this class is sealed, a when over these actions can be exhaustive without an else
 * branch, so adding a subclass makes each exhaustive when need a new case.
 */
sealed class UserTaskDetailsAction {

    data class Archive(val id: String) : UserTaskDetailsAction()
    data class ChangeDueDate(val id: String, val timeInMs: Long) : UserTaskDetailsAction()
    data class ChangePriority(val id: String, val priority: Priority) : UserTaskDetailsAction()
    data class Complete(val id: String) : UserTaskDetailsAction()
    /**
     * Each kind of update uses one draft type for its shown, dismissed and undo actions, so the
     * value received when a snack bar appears can be passed back unchanged.
     */
    data class DueDateUpdateSnackBarDismissed(val dueDateUpdate: TaskOwnerDraft) : UserTaskDetailsAction()
    data class DueDateUpdateSnackBarShown(val dueDateUpdate: TaskOwnerDraft) : UserTaskDetailsAction()
    data class FragmentPaused(val processPendingCommands: Boolean) : UserTaskDetailsAction()
    data class GoToTask(val model: UserTaskUiModel) : UserTaskDetailsAction()
    data class PriorityUpdateSnackBarDismissed(val priorityUpdate: TaskPriorityDraft) : UserTaskDetailsAction()
    data class PriorityUpdateSnackBarShown(val priorityUpdate: TaskPriorityDraft) : UserTaskDetailsAction()
    data class StateUpdateSnackBarDismissed(val stateUpdate: TaskStatusDraft) : UserTaskDetailsAction()
    data class StateUpdateSnackBarShown(val stateUpdate: TaskStatusDraft) : UserTaskDetailsAction()
    data class UndoDueDateUpdate(val dueDateUpdate: TaskOwnerDraft) : UserTaskDetailsAction()
    data class UndoPriorityUpdate(val priorityUpdate: TaskPriorityDraft) : UserTaskDetailsAction()
    data class UndoStateUpdate(val stateUpdate: TaskStatusDraft) : UserTaskDetailsAction()
}
