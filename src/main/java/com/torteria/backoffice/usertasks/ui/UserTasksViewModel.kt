/*
 * Drives the user task list screen: it turns the repository's paged search results into task rows
 * with priority section headers, and turns archive, complete and due-date actions into local
 * changes that can be undone. Each action first snapshots the task through an originator/caretaker
 * pair, then updates the local copy at once and publishes the update. The remote counterpart is
 * only queued as a command, which runs when a snackbar is dismissed or the fragment pauses. Undo
 * empties the queue and restores the snapshot, and a remote failure restores it and posts an error
 * message.
 */
package com.torteria.backoffice.usertasks.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import event.Event
import com.torteria.backoffice.architecture.api.RemoteServiceException
import com.torteria.backoffice.command.PendingCommandProcessor
import com.torteria.backoffice.command.UpdateDueDateCommand
import com.torteria.backoffice.command.UpdateStateCommand
import com.torteria.backoffice.usertasks.data.UserTasksRepository
import com.torteria.backoffice.usertasks.event.UserTaskEvent
import com.torteria.backoffice.usertasks.event.UserTaskMessage
import com.torteria.backoffice.usertasks.memento.UserTaskDueDateCaretaker
import com.torteria.backoffice.usertasks.memento.UserTaskDueDateOriginator
import com.torteria.backoffice.usertasks.memento.UserTaskStateCaretaker
import com.torteria.backoffice.usertasks.memento.UserTaskStateOriginator
import com.torteria.backoffice.usertasks.model.DueDateType
import com.torteria.backoffice.usertasks.model.DueDateTypeMapper
import com.torteria.backoffice.usertasks.model.UserTaskDueDateUpdate
import com.torteria.backoffice.usertasks.model.UserTaskEntity
import com.torteria.backoffice.usertasks.model.UserTaskStateUpdate
import com.torteria.backoffice.usertasks.search.SearchParams
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserTasksViewModel(private val repository: UserTasksRepository) : ViewModel() {

    /**
     * A list row is either a task or a section header, so the adapter can render both from one
     * paged stream.
     */
    sealed class UserTaskListItem {
        data class UserTaskItem(
                val userTask: UserTaskEntity,
                val dueDateType: DueDateType,
                val isAssignedToUser: Boolean): UserTaskListItem()
        data class SeparatorItem(val viewConfig: SeparatorViewConfig) : UserTaskListItem()
    }

    /**
     * Holds the cached stream from the latest searchUserTasks call; each call replaces it.
     */
    private lateinit var searchResults: Flow<PagingData<UserTaskListItem>>

    /**
     * Every outgoing value is wrapped in Event. openedTaskId carries the opened task's id, the
     * three result fields carry the update just applied locally, and snackBarMessage carries
     * remote errors.
     */
    val openedTaskId: MutableLiveData<Event<String>> = MutableLiveData()
    val archiveResult = MutableLiveData<Event<UserTaskStateUpdate>>()
    val completeResult = MutableLiveData<Event<UserTaskStateUpdate>>()
    val dueDateUpdateResult = MutableLiveData<Event<UserTaskDueDateUpdate>>()
    val snackBarMessage = MutableLiveData<Event<UserTaskMessage>>()

    /**
     * State and due-date snapshots live in separate originator/caretaker pairs, so restoring one
     * kind never touches the other; the caretakers look mementos up by task id.
     */
    private val stateOriginator = UserTaskStateOriginator(repository)
    private val stateCaretaker = UserTaskStateCaretaker()

    private val dueDateOriginator = UserTaskDueDateOriginator(repository)
    private val dueDateCaretaker = UserTaskDueDateCaretaker()

    /**
     * Shared queue for both command kinds. handleStateUpdate and handleDueDateUpdate add to it,
     * snackbar dismissal or a fragment pause runs everything in it, and either undo handler
     * empties it.
     */
    private val commandProcessor =
            PendingCommandProcessor()

    // Task ids whose commands are queued in commandProcessor.
    private val pendingStateIds = mutableSetOf<String>()
    private val pendingDueDateIds = mutableSetOf<String>()

    /**
     * Builds the list in four passes over each PagingData: one maps tasks to rows, then three
     * separator passes run in order. The second pass depends on the headers the first pass
     * inserted.
     */
    fun searchUserTasks(searchParams: SearchParams, useGroupedDisplay: Boolean): Flow<PagingData<UserTaskListItem>> {
        // Each task becomes a row with its due date classified by DueDateTypeMapper;
        // isAssignedToUser is true only when the assignee id equals the current user's id.
        val userTasksFlow = repository.getSearchResultStream(searchParams)
                .map { pagingData -> pagingData.map { UserTaskListItem.UserTaskItem(it, DueDateTypeMapper.map(it.dueDate), it.assigneeId == BackOffice.currentUser().id) } }
                // header in front of the first task: high priority header, or its empty state when there are no high priority tasks
                .map { pagingData ->
                    pagingData.insertSeparators { before, after ->
                        if (useGroupedDisplay) when {
                            // before is null only at the start of the list, so at most one leading
                            // header is added. A list starting with a NONE task gets the
                            // empty-state variant, since it holds no high priority tasks. A task
                            // whose priority is neither HIGH nor NONE gets no leading header.
                            before == null && after != null && after.userTask.priority == Priority.HIGH -> UserTaskListItem.SeparatorItem(
                                    highPrioritySeparator)
                            before == null && after != null && after.userTask.priority == Priority.NONE -> UserTaskListItem.SeparatorItem(
                                    highPriorityEmptySeparator)
                            else -> null
                        } else {
                            null
                        }
                    }
                }
                // header between the high priority group and the remaining tasks
                .map { pagingData ->
                    pagingData.insertSeparators { before, after ->
                        if (useGroupedDisplay && before != null) when {
                            // Both first-pass headers carry Priority.HIGH, so this branch matches
                            // the empty high priority header followed by a NONE task. Example: [N,
                            // N] becomes [highEmpty, regular, N, N].
                            before is UserTaskListItem.SeparatorItem && before.viewConfig.priority == Priority.HIGH
                                    && after is UserTaskListItem.UserTaskItem
                                    && after.userTask.priority == Priority.NONE -> UserTaskListItem.SeparatorItem(
                                    regularSeparator)
                            // Marks the point where the high priority tasks end. Example: [H, H,
                            // N] becomes [high, H, H, regular, N].
                            before is UserTaskListItem.UserTaskItem && before.userTask.priority == Priority.HIGH
                                    && after is UserTaskListItem.UserTaskItem
                                    && after.userTask.priority == Priority.NONE -> UserTaskListItem.SeparatorItem(
                                    regularSeparator)
                            else -> null
                        } else {
                            null
                        }
                    }
                }
                // empty state footer when the list ends with a high priority task
                .map { pagingData ->
                    pagingData.insertSeparators { before, after ->
                        val showSeparator = useGroupedDisplay &&
                                before is UserTaskListItem.UserTaskItem &&
                                after == null &&
                                before.userTask.priority == Priority.HIGH
                        // Example: [H] becomes [high, H, filteredEmpty], so the lower section
                        // still appears with its empty-state text.
                        if (showSeparator) UserTaskListItem.SeparatorItem(filteredEmptySeparator) else null
                    }
                }

        // cachedIn keeps the loaded pages in viewModelScope, so collectors that resubscribe share
        // them instead of reloading.
        searchResults = userTasksFlow.cachedIn(viewModelScope)
        return searchResults
    }

    /**
     * Routes each UI event to its handler; opening a task only publishes its id.
     */
    fun onEvent(event: UserTaskEvent) {
        when (event) {
            is UserTaskEvent.OpenTaskEvent -> openedTaskId.value = Event(event.userTask.id)

            is UserTaskEvent.ArchiveEvent -> handleArchive(event)
            is UserTaskEvent.CompleteEvent -> handleComplete(event)
            is UserTaskEvent.ChangeDueDateEvent -> handleChangeDueDate(event)
            is UserTaskEvent.UndoStateUpdateEvent -> handleUndoStateUpdate(event)
            is UserTaskEvent.StateUpdateEvent -> handleStateUpdate(event)
            is UserTaskEvent.StateUpdateSnackBarDismissedEvent -> handleStateUpdateSnackBarDismissed(
                    event
            )
            is UserTaskEvent.UndoDueDateUpdateEvent -> handleUndoDueDateUpdate(event)
            is UserTaskEvent.DueDateUpdateEvent -> handleDueDateUpdate(event)
            is UserTaskEvent.DueDateUpdateSnackBarDismissedEvent -> handleDueDateUpdateSnackBarDismissed(
                    event
            )
            is UserTaskEvent.FragmentPausedEvent -> handleFragmentPaused(event)
        }
    }

    /**
     * Runs every queued command when the fragment pauses. The pending id sets are copied and
     * cleared before launching, so ids queued afterwards are not rolled back by this run's
     * failure.
     */
    private fun handleFragmentPaused(event: UserTaskEvent.FragmentPausedEvent) {
        val errorEventId = ""
        val stateIds = pendingStateIds.toList()
        val dueDateIds = pendingDueDateIds.toList()
        pendingStateIds.clear()
        pendingDueDateIds.clear()
        viewModelScope.launch {
            try {
                commandProcessor.processCommands()
            } catch (ex: RemoteServiceException) {
                // The error message uses errorEventId, not a task id, because this run may cover
                // several tasks.
                snackBarMessage.value =
                        Event(UserTaskMessage.RemoteError(
                                errorEventId
                        ))
                // On failure, every task that had a queued command is put back to its snapshot;
                // the mementos are not removed here.
                stateIds.forEach { stateOriginator.restore(stateCaretaker.getMemento(it)) }
                dueDateIds.forEach { dueDateOriginator.restore(dueDateCaretaker.getMemento(it)) }
            }
        }
    }

    private fun handleArchive(event: UserTaskEvent.ArchiveEvent) {
        // The snapshot must be saved before the local update, since undo and remote failures
        // restore from it by task id.
        stateCaretaker.saveMemento(stateOriginator.createMemento(event.userTask))

        val stateUpdate = UserTaskStateUpdate()
        stateUpdate.id = event.userTask.id
        stateUpdate.status = Status.ARCHIVED

        // The local write runs asynchronously, so archiveResult is published before it completes.
        viewModelScope.launch {
            repository.updateUserTaskLocalState(stateUpdate)
        }

        archiveResult.value = Event(
                stateUpdate
        )
    }

    private fun handleComplete(event: UserTaskEvent.CompleteEvent) {
        // Same snapshot-first order as archiving, with COMPLETED as the new status.
        stateCaretaker.saveMemento(stateOriginator.createMemento(event.userTask))

        val stateUpdate = UserTaskStateUpdate()
        stateUpdate.id = event.userTask.id
        stateUpdate.status = Status.COMPLETED

        viewModelScope.launch {
            repository.updateUserTaskLocalState(stateUpdate)
        }

        completeResult.value = Event(
                stateUpdate
        )
    }

    private fun handleChangeDueDate(event: UserTaskEvent.ChangeDueDateEvent) {
        // Same snapshot-first order for due dates, using the due-date caretaker.
        dueDateCaretaker.saveMemento(dueDateOriginator.createMemento(event.userTask))

        val dueDateUpdate = UserTaskDueDateUpdate()
        dueDateUpdate.id = event.userTask.id
        dueDateUpdate.dueDate = event.dueDate

        viewModelScope.launch {
            repository.updateUserTaskLocalDueDate(dueDateUpdate)
        }

        dueDateUpdateResult.value = Event(
                dueDateUpdate
        )
    }

    /**
     * Undo drops every queued command, including due-date commands of other tasks, and clears both
     * id sets. Only this task's state snapshot is restored, and its memento stays in the
     * caretaker.
     */
    private fun handleUndoStateUpdate(event: UserTaskEvent.UndoStateUpdateEvent) {
        commandProcessor.clearCommands()
        pendingStateIds.clear()
        pendingDueDateIds.clear()

        viewModelScope.launch {
            stateOriginator.restore(stateCaretaker.getMemento(event.stateUpdate.id))
        }
    }

    /**
     * The remote change is only queued here; it runs when a snackbar is dismissed or the fragment
     * pauses.
     */
    private fun handleStateUpdate(event: UserTaskEvent.StateUpdateEvent) {
        commandProcessor.addCommand(
                UpdateStateCommand(repository, event.stateUpdate)
        )
        pendingStateIds.add(event.stateUpdate.id)
    }

    /**
     * Clears both id sets, then runs all queued commands, including due-date ones. On a remote
     * failure only this task's state is restored, and the finally block drops its memento whether
     * the run succeeded or failed.
     */
    private fun handleStateUpdateSnackBarDismissed(event: UserTaskEvent.StateUpdateSnackBarDismissedEvent) {
        val eventId = event.stateUpdate.id
        pendingStateIds.clear()
        pendingDueDateIds.clear()

        viewModelScope.launch {
            try {
                commandProcessor.processCommands()
            } catch (ex: RemoteServiceException) {
                snackBarMessage.value =
                        Event(UserTaskMessage.RemoteError(
                                eventId
                        ))
                stateOriginator.restore(stateCaretaker.getMemento(eventId))
            } finally {
                stateCaretaker.removeMemento(eventId)
            }
        }
    }

    /**
     * Mirrors handleUndoStateUpdate: it drops all queued commands and restores only this task's
     * due-date snapshot.
     */
    private fun handleUndoDueDateUpdate(event: UserTaskEvent.UndoDueDateUpdateEvent) {
        commandProcessor.clearCommands()
        pendingStateIds.clear()
        pendingDueDateIds.clear()

        viewModelScope.launch {
            dueDateOriginator.restore(dueDateCaretaker.getMemento(event.dueDateUpdate.id))
        }
    }

    /**
     * Queues the remote due-date change and records the task id for rollback on a failed pause
     * run.
     */
    private fun handleDueDateUpdate(event: UserTaskEvent.DueDateUpdateEvent) {
        commandProcessor.addCommand(
                UpdateDueDateCommand(repository, event.dueDateUpdate)
        )
        pendingDueDateIds.add(event.dueDateUpdate.id)
    }

    /**
     * Mirrors handleStateUpdateSnackBarDismissed for due dates: it runs all queued commands,
     * restores only this task's due date on failure and always drops its memento.
     */
    private fun handleDueDateUpdateSnackBarDismissed(event: UserTaskEvent.DueDateUpdateSnackBarDismissedEvent) {
        val eventId = event.dueDateUpdate.id
        pendingStateIds.clear()
        pendingDueDateIds.clear()

        viewModelScope.launch {
            try {
                commandProcessor.processCommands()
            } catch (ex: RemoteServiceException) {
                snackBarMessage.value =
                        Event(UserTaskMessage.RemoteError(
                                eventId
                        ))
                dueDateOriginator.restore(dueDateCaretaker.getMemento(eventId))
            } finally {
                dueDateCaretaker.removeMemento(eventId)
            }
        }
    }

    /**
     * Header configs for the grouped list. The empty-state variants add a description string and
     * icon, where the plain headers pass -1 for both.
     */
    companion object {
        private val highPrioritySeparator = SeparatorViewConfig(
                priority = Priority.HIGH,
                title = R.string.user_task_high_priority_tasks,
                titleColor = R.color.user_task_text_color_red,
                iconId = R.drawable.ic_flag_triangle,
                descriptionText = -1,
                descriptionIconId = -1
        )

        /**
         * Leading header used when the first task is NONE priority.
         */
        private val highPriorityEmptySeparator = SeparatorViewConfig(
                priority = Priority.HIGH,
                title = R.string.user_task_high_priority_tasks,
                titleColor = R.color.user_task_text_color_red,
                iconId = R.drawable.ic_flag_triangle,
                descriptionText = R.string.user_tasks_empty_state_label_high_priority_tasks,
                descriptionIconId = R.drawable.ic_raised_hands
        )

        /**
         * Header for the section after the high priority group, inserted by the second separator
         * pass.
         */
        private val regularSeparator = SeparatorViewConfig(
                priority = Priority.NONE,
                title = R.string.user_task_non_high_priority_tasks,
                titleColor = R.color.user_task_text_color_base,
                iconId = R.drawable.ic_clipboard_check_outline,
                descriptionText = -1,
                descriptionIconId = -1
        )

        /**
         * Footer appended when the list ends with a high priority task.
         */
        private val filteredEmptySeparator = SeparatorViewConfig(
                priority = Priority.NONE,
                title = R.string.user_task_non_high_priority_tasks,
                titleColor = R.color.user_task_text_color_base,
                iconId = R.drawable.ic_clipboard_check_outline,
                descriptionText = R.string.user_tasks_empty_state_label_filtered_tasks,
                descriptionIconId = R.drawable.ic_100_percent
        )
    }
}
