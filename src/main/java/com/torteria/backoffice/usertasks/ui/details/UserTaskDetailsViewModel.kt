/*
 * Backs a task details screen by loading one task from the repository as a UI model and applying
 * archive, complete, due date and priority changes to local storage at once. The matching remote
 * commands wait until a snack bar is dismissed or the fragment pauses. Before each change, an
 * originator saves a memento of the task into a caretaker keyed by task id, so an undo event or a
 * failed command can restore the previous value. UI events enter through handleEvent, and results
 * go back out through LiveData fields wrapped in Event. All three kinds of command share one
 * pending command processor.
 */
package com.torteria.backoffice.usertasks.ui.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.command.PendingCommandProcessor
import com.torteria.backoffice.usertasks.data.UserTasksRepository
import com.torteria.backoffice.usertasks.memento.UserTaskDueDateOriginator
import com.torteria.backoffice.usertasks.memento.UserTaskPriorityOriginator
import com.torteria.backoffice.usertasks.memento.UserTaskStateOriginator
import com.torteria.mobster.usertasks.model.Status

import event.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import commands.UpdateDueDateCommand
import commands.UpdatePriorityCommand
import commands.UpdateStateCommand

import caretaker.UserTaskDueDateCaretaker
import caretaker.UserTaskPriorityCaretaker
import caretaker.UserTaskStateCaretaker

import update.UserTaskDueDateUpdate
import update.UserTaskPriorityUpdate
import update.UserTaskStateUpdate

import message.UserTaskMessage

import event.UserTaskEvent

import mapper.DueDateTypeMapper

class UserTaskDetailsViewModel(taskId: String, private val repository: UserTasksRepository) : ViewModel() {
    /**
     * Built with the liveData builder on the IO dispatcher and cast to MutableLiveData. Each task
     * the repository flow emits becomes a UI model holding the mapped due date type and whether
     * the current back office user is the assignee. The block starts only once the LiveData has an
     * active observer, and by then loading, which is declared below, is already initialized.
     */
    val userTask: MutableLiveData<UserTaskUiModel> =
        liveData<UserTaskUiModel>(Dispatchers.IO) {
            // Uses postValue rather than value because this runs on an IO thread.
            loading.postValue(true)
            repository.getUserTaskById(taskId).collect {
                emit(
                    UserTaskUiModel(
                        it,
                        DueDateTypeMapper.map(it.dueDate),
                        it.assigneeId == BackOffice.currentUser.id
                    )
                )
            }
        } as MutableLiveData<UserTaskUiModel>
    val loading = MutableLiveData<Boolean>()
    val openedTask = MutableLiveData<Event<UserTaskUiModel>>()

    /**
     * Each result is set right after the local write is launched, without waiting for it, and
     * carries the update whose id keys the saved memento.
     */
    val archiveResult = MutableLiveData<Event<UserTaskStateUpdate>>()
    val completeResult = MutableLiveData<Event<UserTaskStateUpdate>>()
    val dueDateResult = MutableLiveData<Event<UserTaskDueDateUpdate>>()
    val priorityResult = MutableLiveData<Event<UserTaskPriorityUpdate>>()

    val snackBarMessage = MutableLiveData<Event<UserTaskMessage>>()

    /**
     * Each originator builds mementos of a task and restores them through the repository, and its
     * caretaker holds them by task id until the pending commands have run.
     */
    private val stateOriginator = UserTaskStateOriginator(repository)
    private val stateCaretaker = UserTaskStateCaretaker()

    private val dueDateOriginator = UserTaskDueDateOriginator(repository)
    private val dueDateCaretaker = UserTaskDueDateCaretaker()

    private val priorityOriginator = UserTaskPriorityOriginator(repository)
    private val priorityCaretaker = UserTaskPriorityCaretaker()

    /**
     * One processor queues state, due date and priority commands alike.
     */
    private val commandProcessor = PendingCommandProcessor()

    // Event handlers

    fun handleEvent(event: UserTaskEvent) {
        // OpenTask only republishes the given model, and every other branch hands off to a handler
        // below.
        when (event) {
            is UserTaskEvent.OpenTask ->
                openedTask.value = Event(event.userTask)

            is UserTaskEvent.Archive ->
                handleArchive(event)

            is UserTaskEvent.Complete ->
                handleComplete(event)

            is UserTaskEvent.ChangeDueDate ->
                handleChangeDueDate(event)

            is UserTaskEvent.ChangePriority ->
                handleChangePriority(event)

            is UserTaskEvent.UndoStateUpdate ->
                handleUndoStateUpdate(event)

            is UserTaskEvent.StateCommand ->
                handleStateCommand(event)

            is UserTaskEvent.StateUpdateSnackBarDismissed ->
                handleStateUpdateSnackBarDismissed(event)

            is UserTaskEvent.UndoDueDateUpdate ->
                handleUndoDueDateUpdate(event)

            is UserTaskEvent.DueDateCommand ->
                handleDueDateCommand(event)

            is UserTaskEvent.DueDateUpdateSnackBarDismissed ->
                handleDueDateUpdateSnackBarDismissed(event)

            is UserTaskEvent.UndoPriorityUpdate ->
                handleUndoPriorityUpdate(event)

            is UserTaskEvent.PriorityCommand ->
                handlePriorityCommand(event)

            is UserTaskEvent.PriorityUpdateSnackBarDismissed ->
                handlePriorityUpdateSnackBarDismissed(event)

            is UserTaskEvent.FragmentPaused ->
                handleFragmentPaused(event)
        }
    }

    fun handleArchive(event: UserTaskEvent.Archive) {
        // Does nothing until the task has loaded. Inside run, userTask is the UI model's own task
        // rather than the LiveData field, so its id keys both the memento and the update.
        userTask.value?.run {
            // The memento is saved before the local write so that an undo or a failed remote
            // command can bring back the previous state.
            stateCaretaker.save(stateOriginator.createMemento(userTask))
            val stateUpdate = UserTaskStateUpdate().apply {
                id = userTask.id
                status = Status.ARCHIVED
            }
            // Only the local copy changes here, and the remote change waits for a StateCommand
            // followed by a snack bar dismissal.
            viewModelScope.launch {
                repository.updateUserTaskLocalState(stateUpdate)
            }
            archiveResult.value = Event(stateUpdate)
        }
    }

    /**
     * Follows the same flow as handleArchive, with COMPLETED as the target status and
     * completeResult as the output.
     */
    fun handleComplete(event: UserTaskEvent.Complete) {
        userTask.value?.run {
            stateCaretaker.save(stateOriginator.createMemento(userTask))
            val stateUpdate = UserTaskStateUpdate().apply {
                id = userTask.id
                status = Status.COMPLETED
            }
            viewModelScope.launch {
                repository.updateUserTaskLocalState(stateUpdate)
            }
            completeResult.value = Event(stateUpdate)
        }
    }

    /**
     * Mirrors handleArchive for the due date and takes the new value from the event.
     */
    fun handleChangeDueDate(event: UserTaskEvent.ChangeDueDate) {
        userTask.value?.run {
            dueDateCaretaker.save(dueDateOriginator.createMemento(userTask))
            val dueDateUpdate = UserTaskDueDateUpdate().apply {
                id = userTask.id
                dueDate = event.dueDate
            }
            viewModelScope.launch {
                repository.updateUserTaskLocalDueDate(dueDateUpdate)
            }
            dueDateResult.value = Event(dueDateUpdate)
        }
    }

    /**
     * Mirrors handleArchive for the priority and takes the new value from the event.
     */
    fun handleChangePriority(event: UserTaskEvent.ChangePriority) {
        userTask.value?.run {
            priorityCaretaker.save(priorityOriginator.createMemento(userTask))
            val priorityUpdate = UserTaskPriorityUpdate().apply {
                id = userTask.id
                priority = event.priority
            }
            viewModelScope.launch {
                repository.updateUserTaskLocalPriority(priorityUpdate)
            }
            priorityResult.value = Event(priorityUpdate)
        }
    }

    fun handleUndoStateUpdate(event: UserTaskEvent.UndoStateUpdate) {
        // Clearing comes first so the queued remote change cannot run after the local value is
        // restored. Because the processor is shared, any due date or priority commands it holds
        // are affected as well.
        commandProcessor.clearCommands()
        viewModelScope.launch {
            stateOriginator.restore(stateCaretaker.get(event.update.id))
        }
    }

    fun handleStateCommand(event: UserTaskEvent.StateCommand) {
        // Queues the remote update, and nothing is sent until processCommands runs on a dismissal
        // or a pause.
        commandProcessor.addCommand(UpdateStateCommand(repository, event.update))
    }

    // Pending commands run once the snack bar is gone; on failure the saved state is restored.
    fun handleStateUpdateSnackBarDismissed(event: UserTaskEvent.StateUpdateSnackBarDismissed) {
        val eventId = event.update.id
        // viewModelScope runs on the main dispatcher, so snackBarMessage can be set with value
        // inside the catch.
        viewModelScope.launch {
            try {
                commandProcessor.processCommands()
            } catch (e: Exception) {
                snackBarMessage.value = Event(UserTaskMessage.Update(eventId))
                stateOriginator.restore(stateCaretaker.get(eventId))
            } finally {
                // Removal sits in finally, so the memento is dropped whether the commit succeeded
                // or was rolled back.
                stateCaretaker.remove(eventId)
            }
        }
    }

    fun handleUndoDueDateUpdate(event: UserTaskEvent.UndoDueDateUpdate) {
        // Same ordering as the state undo, with the due date memento restored instead.
        commandProcessor.clearCommands()
        viewModelScope.launch {
            dueDateOriginator.restore(dueDateCaretaker.get(event.update.id))
        }
    }

    fun handleDueDateCommand(event: UserTaskEvent.DueDateCommand) {
        commandProcessor.addCommand(UpdateDueDateCommand(repository, event.update))
    }

    fun handleDueDateUpdateSnackBarDismissed(event: UserTaskEvent.DueDateUpdateSnackBarDismissed) {
        // Same commit-or-restore flow as the state dismissal, applied to the due date caretaker.
        val eventId = event.update.id
        viewModelScope.launch {
            try {
                commandProcessor.processCommands()
            } catch (e: Exception) {
                snackBarMessage.value = Event(UserTaskMessage.Update(eventId))
                dueDateOriginator.restore(dueDateCaretaker.get(eventId))
            } finally {
                dueDateCaretaker.remove(eventId)
            }
        }
    }

    fun handleUndoPriorityUpdate(event: UserTaskEvent.UndoPriorityUpdate) {
        // Same ordering as the state undo, with the priority memento restored instead.
        commandProcessor.clearCommands()
        viewModelScope.launch {
            priorityOriginator.restore(priorityCaretaker.get(event.update.id))
        }
    }

    fun handlePriorityCommand(event: UserTaskEvent.PriorityCommand) {
        commandProcessor.addCommand(UpdatePriorityCommand(repository, event.update))
    }

    fun handlePriorityUpdateSnackBarDismissed(event: UserTaskEvent.PriorityUpdateSnackBarDismissed) {
        // Same commit-or-restore flow as the state dismissal, applied to the priority caretaker.
        val eventId = event.update.id
        viewModelScope.launch {
            try {
                commandProcessor.processCommands()
            } catch (e: Exception) {
                snackBarMessage.value = Event(UserTaskMessage.Update(eventId))
                priorityOriginator.restore(priorityCaretaker.get(eventId))
            } finally {
                priorityCaretaker.remove(eventId)
            }
        }
    }

    fun handleFragmentPaused(event: UserTaskEvent.FragmentPaused) {
        // The model is read before launching, so the ids used below belong to the task shown when
        // the pause happened. If nothing had loaded, no memento is touched.
        val model = userTask.value
        viewModelScope.launch {
            try {
                // Runs the queued commands of any kind when the screen pauses, so changes whose
                // snack bar was never dismissed still reach the repository.
                commandProcessor.processCommands()
            } catch (e: Exception) {
                snackBarMessage.value = Event(UserTaskMessage.Update(""))
                model?.run {
                    // The state, due date and priority mementos are restored on this path.
                    stateOriginator.restore(stateCaretaker.get(userTask.id))
                    dueDateOriginator.restore(dueDateCaretaker.get(userTask.id))
                    priorityOriginator.restore(priorityCaretaker.get(userTask.id))
                }
            } finally {
                model?.run {
                    priorityCaretaker.remove(userTask.id)
                }
            }
        }
    }
}
