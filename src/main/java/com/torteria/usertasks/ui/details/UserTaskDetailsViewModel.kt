/*
 * Holds the state of one task's details screen and turns UI actions into edits that show at once
 * and can be undone. The task streams from the repository into userTaskLive through
 * UserTaskCollector. Each edit saves a snapshot of the current task in a memento store, caches a
 * draft through the repository, and emits that draft as an event. When the view reports its
 * snackbar shown, a matching command is queued. Undo clears the queue and restores the snapshot,
 * while dismissal or a fragment pause runs the queue, restoring snapshots and posting an error if
 * it throws. Snapshots are removed after the queue has run.
 */
package com.torteria.usertasks.ui.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.session.SessionStore
import app.velmedex.TaskOwnerDraft
import app.velmedex.TaskPriorityDraft
import app.velmedex.TaskStatusDraft
import event.Event as UiEvent
import com.torteria.mobster.usertasks.model.Status
import com.torteria.usertasks.command.DueDateUpdateCommand
import com.torteria.usertasks.command.PendingCommandProcessor
import com.torteria.usertasks.command.PriorityUpdateCommand
import com.torteria.usertasks.command.StateUpdateCommand
import com.torteria.usertasks.data.UserTasksRepository
import com.torteria.usertasks.ui.SnackBarMessage
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import usertask.memento.DueDateMementoManager
import usertask.memento.DueDateMementoStore
import usertask.memento.PriorityMementoManager
import usertask.memento.PriorityMementoStore
import usertask.memento.StateMementoManager
import usertask.memento.StateMementoStore

@HiltViewModel
class UserTaskDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: UserTasksRepository,
    internal val srUserSession: SessionStore
) : ViewModel() {

    /**
     * The builder block runs only once the LiveData has an active observer, after construction, so
     * it can use `loading` although that property is declared below; it runs on the IO dispatcher.
     */
    val userTaskLive = liveData<UserTaskUiModel>(Dispatchers.IO) {
        // postValue is used because this block runs off the main thread.
        loading.postValue(true)
        // A missing argument falls back through orEmpty instead of null, so the repository call
        // still runs.
        val taskId = savedStateHandle.get<String>("userTaskDetailsActivityTaskId").orEmpty()
        // The collector gets this builder scope so each mapped model is emitted straight into
        // userTaskLive, and it gets this view model to read the session user.
        repository.observeUserTasksByUserId(taskId)
            .collect(UserTaskCollector(this@liveData, this@UserTaskDetailsViewModel))
    } as MutableLiveData<UserTaskUiModel>

    val loading = MutableLiveData<Boolean>()
    /**
     * These event holders wrap payloads in UiEvent and are written with `value`, either from
     * handlers or from viewModelScope coroutines, which run on the main dispatcher.
     */
    val navigationEvents = MutableLiveData<UiEvent<UserTaskUiModel>>()
    val stateUpdateEvents = MutableLiveData<UiEvent<TaskStatusDraft>>()
    val completeEvents = MutableLiveData<UiEvent<TaskStatusDraft>>()
    val dueDateEvents = MutableLiveData<UiEvent<TaskOwnerDraft>>()
    val priorityEvents = MutableLiveData<UiEvent<TaskPriorityDraft>>()
    val snackBarEvents = MutableLiveData<UiEvent<SnackBarMessage>>()

    /**
     * Each manager and store pair covers one field: the manager builds a snapshot from a task and
     * applies one back, and it is given the repository to do so. The store keeps snapshots by task
     * id between an edit and its undo, dismissal or pause.
     */
    private val stateMapper = StateMementoManager(repository)

    private val stateStore = StateMementoStore()

    private val dueDateMapper = DueDateMementoManager(repository)

    private val dueDateStore = DueDateMementoStore()

    private val priorityMapper = PriorityMementoManager(repository)

    private val priorityStore = PriorityMementoStore()

    /**
     * One queue holds state, due-date and priority commands, so the undo, dismissal and pause
     * handlers for one kind also act on commands the other kinds queued.
     */
    private val pendingCommands = PendingCommandProcessor()

    /**
     * Navigation is the only action handled inline, by wrapping the given model in a UiEvent;
     * every other action goes to its own handler.
     */
    fun handleEvent(event: UserTaskDetailsAction) {
        when (event) {
            is UserTaskDetailsAction.GoToTask -> navigationEvents.value =
                UiEvent(event.model)

            is UserTaskDetailsAction.Archive -> handleArchive(event)
            is UserTaskDetailsAction.Complete -> handleComplete(event)
            is UserTaskDetailsAction.ChangeDueDate -> handleChangeDueDate(
                event
            )

            is UserTaskDetailsAction.ChangePriority -> handleChangePriority(
                event
            )

            is UserTaskDetailsAction.UndoStateUpdate -> handleUndoStateUpdate(
                event
            )

            is UserTaskDetailsAction.StateUpdateSnackBarShown -> handleStateRetry(event)
            is UserTaskDetailsAction.StateUpdateSnackBarDismissed -> handleStateUpdateSnackBarDismissed(
                event
            )

            is UserTaskDetailsAction.UndoDueDateUpdate -> handleUndoDueDateUpdate(
                event
            )

            is UserTaskDetailsAction.DueDateUpdateSnackBarShown -> handleDueDateRetry(
                event
            )

            is UserTaskDetailsAction.DueDateUpdateSnackBarDismissed -> handleDueDateUpdateSnackBarDismissed(
                event
            )

            is UserTaskDetailsAction.UndoPriorityUpdate -> handleUndoPriorityUpdate(
                event
            )

            is UserTaskDetailsAction.PriorityUpdateSnackBarShown -> handlePriorityRetry(
                event
            )

            is UserTaskDetailsAction.PriorityUpdateSnackBarDismissed -> handlePriorityUpdateSnackBarDismissed(
                event
            )

            is UserTaskDetailsAction.FragmentPaused -> handleFragmentPaused(event)
        }
    }

    private fun handleArchive(event: UserTaskDetailsAction.Archive) {
        // Nothing happens until a task has loaded. The snapshot is saved before the draft is
        // built, so undo or a failed dismissal can bring back the status the task had before
        // archiving.
        userTaskLive.value?.let { userTask ->
            stateStore.saveMemento(stateMapper.createMemento(userTask.userTask))
            val stateUpdate = TaskStatusDraft().apply {
                // Undo and dismiss use `taskId` as the memento key.
                taskId = userTask.userTask.id
                status = Status.ARCHIVED
            }
            // The cache write runs in its own coroutine, so the event below is sent without
            // waiting for it.
            viewModelScope.launch {
                repository.cacheUserTaskStatus(stateUpdate)
            }
            stateUpdateEvents.value = UiEvent(stateUpdate)
        }
    }

    private fun handleComplete(event: UserTaskDetailsAction.Complete) {
        // This follows the same flow as archive, with COMPLETED status and completeEvents as the
        // channel; both use the same state snapshot store, keyed by task id.
        userTaskLive.value?.let { userTask ->
            stateStore.saveMemento(stateMapper.createMemento(userTask.userTask))
            val stateUpdate = TaskStatusDraft().apply {
                taskId = userTask.userTask.id
                status = Status.COMPLETED
            }
            viewModelScope.launch {
                repository.cacheUserTaskStatus(stateUpdate)
            }
            completeEvents.value = UiEvent(stateUpdate)
        }
    }

    private fun handleChangeDueDate(event: UserTaskDetailsAction.ChangeDueDate) {
        // This saves a snapshot of the current due date, then caches and emits a draft with the
        // chosen time; it does nothing when no task has loaded.
        userTaskLive.value?.let { userTask ->
            dueDateStore.saveMemento(dueDateMapper.createMemento(userTask.userTask))
            val draft = TaskOwnerDraft().apply {
                // `taskId` is the memento key and `dueDate` holds the new due
                // time in milliseconds.
                taskId = userTask.userTask.id
                dueDate = event.timeInMs
            }
            viewModelScope.launch {
                repository.cacheUserTaskDueDate(draft)
            }
            dueDateEvents.value = UiEvent(draft)
        }
    }

    private fun handleChangePriority(event: UserTaskDetailsAction.ChangePriority) {
        // This saves a snapshot of the current priority, then caches and emits a draft with the
        // chosen priority; it does nothing when no task has loaded.
        userTaskLive.value?.let { userTask ->
            priorityStore.saveMemento(priorityMapper.createMemento(userTask.userTask))
            val draft = TaskPriorityDraft().apply {
                // `taskId` is used later as the priority memento key.
                taskId = userTask.userTask.id
                priority = event.priority
            }
            viewModelScope.launch {
                repository.cacheUserTaskPriority(draft)
            }
            priorityEvents.value = UiEvent(draft)
        }
    }

    private fun handleUndoStateUpdate(event: UserTaskDetailsAction.UndoStateUpdate) {
        // The queue is cleared first, so the undone change is no longer queued when a later
        // dismissal or pause runs the queue; then the snapshot saved under this task id is
        // applied.
        pendingCommands.clearCommands()
        viewModelScope.launch {
            stateMapper.applyState(stateStore.takeMemento(event.stateUpdate.taskId))
        }
    }

    private fun handleUndoDueDateUpdate(event: UserTaskDetailsAction.UndoDueDateUpdate) {
        // The queue is cleared before restoring, for the same reason as the state undo.
        pendingCommands.clearCommands()
        viewModelScope.launch {
            dueDateMapper.applyDueDate(dueDateStore.takeMemento(event.dueDateUpdate.taskId))
        }
    }

    private fun handleUndoPriorityUpdate(event: UserTaskDetailsAction.UndoPriorityUpdate) {
        // The queue is cleared before restoring, for the same reason as the state undo.
        pendingCommands.clearCommands()
        viewModelScope.launch {
            priorityMapper.applyPriority(priorityStore.takeMemento(event.priorityUpdate.taskId))
        }
    }

    private fun handleStateRetry(event: UserTaskDetailsAction.StateUpdateSnackBarShown) {
        // The command is queued only when the snackbar shows, so its repository work runs at
        // dismissal or pause, not when the edit is made.
        pendingCommands.enqueue(StateUpdateCommand(repository, event.stateUpdate))
    }

    // On failure the error is reported and the saved state is restored
    private fun handleStateUpdateSnackBarDismissed(event: UserTaskDetailsAction.StateUpdateSnackBarDismissed) {
        // The id is read before launching, so the error, the restore and the cleanup all use the
        // same key.
        val id = event.stateUpdate.taskId
        viewModelScope.launch {
            try {
                pendingCommands.processCommands()
            } catch (e: Exception) {
                snackBarEvents.value =
                    UiEvent(SnackBarMessage.GeneralError(id))
                // takeMemento runs in the catch, before removeMemento in finally, so the snapshot
                // is still stored when it is restored.
                stateMapper.applyState(stateStore.takeMemento(id))
            } finally {
                // This runs whether or not processing threw, so no state snapshot for this id is
                // kept after dismissal.
                stateStore.removeMemento(id)
            }
        }
    }

    private fun handleDueDateUpdateSnackBarDismissed(event: UserTaskDetailsAction.DueDateUpdateSnackBarDismissed) {
        // `taskId` was set in `handleChangeDueDate`.
        val id = event.dueDateUpdate.taskId
        viewModelScope.launch {
            try {
                pendingCommands.processCommands()
            } catch (e: Exception) {
                snackBarEvents.value =
                    UiEvent(SnackBarMessage.GeneralError(id))
                dueDateMapper.applyDueDate(dueDateStore.takeMemento(id))
            } finally {
                dueDateStore.removeMemento(id)
            }
        }
    }

    private fun handleDueDateRetry(event: UserTaskDetailsAction.DueDateUpdateSnackBarShown) {
        // The due-date write waits until the shared queue is processed.
        pendingCommands.enqueue(DueDateUpdateCommand(repository, event.dueDateUpdate))
    }

    private fun handlePriorityUpdateSnackBarDismissed(event: UserTaskDetailsAction.PriorityUpdateSnackBarDismissed) {
        // The priority version follows the state dismissal, but it restores and clears the
        // priority snapshot.
        val id = event.priorityUpdate.taskId
        viewModelScope.launch {
            try {
                pendingCommands.processCommands()
            } catch (e: Exception) {
                snackBarEvents.value =
                    UiEvent(SnackBarMessage.GeneralError(id))
                priorityMapper.applyPriority(priorityStore.takeMemento(id))
            } finally {
                priorityStore.removeMemento(id)
            }
        }
    }

    private fun handlePriorityRetry(event: UserTaskDetailsAction.PriorityUpdateSnackBarShown) {
        // The priority write waits until the shared queue is processed.
        pendingCommands.enqueue(PriorityUpdateCommand(repository, event.priorityUpdate))
    }

    private fun handleFragmentPaused(event: UserTaskDetailsAction.FragmentPaused) {
        // The model is read before launching, so the ids restored and removed belong to the task
        // shown when the pause happened.
        val model = userTaskLive.value
        viewModelScope.launch {
            try {
                pendingCommands.processCommands()
            } catch (e: Exception) {
                // Unlike the dismissal handlers, this error message is not tied to the task's id.
                snackBarEvents.value =
                    UiEvent(SnackBarMessage.GeneralError(""))
                // On failure this restores the state, due date and priority mementos for the
                // current task, and does nothing if no task was loaded.
                model?.let {
                    // All three stores are restored because the shared queue may have held
                    // commands of any kind when it failed.
                    stateMapper.applyState(stateStore.takeMemento(model.userTask.id))
                    dueDateMapper.applyDueDate(dueDateStore.takeMemento(model.userTask.id))
                    priorityMapper.applyPriority(priorityStore.takeMemento(model.userTask.id))
                }
            } finally {
                // Cleanup runs even when nothing failed, clearing every kind of snapshot for this
                // task.
                model?.let {
                    stateStore.removeMemento(model.userTask.id)
                    dueDateStore.removeMemento(model.userTask.id)
                    priorityStore.removeMemento(model.userTask.id)
                }
            }
        }
    }
}
