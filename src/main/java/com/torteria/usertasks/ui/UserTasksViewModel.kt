/*
 * Turns list events into immediate local task changes that can be undone, queued remote commands
 * and rollbacks, and builds the paged, sectioned task list. An archive, complete or due-date
 * change first saves a memento of the entity, then writes the new value to the repository cache
 * and emits a LiveData event carrying the draft. When the snackbar is shown, a command for that
 * draft is queued and its task id is added to pendingIds. Undo clears the queue and re-applies the
 * memento. Dismissal or a fragment pause flushes the queue and restores the mementos if a
 * RemoteServiceException is thrown.
 */
package com.torteria.usertasks.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.session.SessionStore
import app.velmedex.TaskOwnerDraft
import app.velmedex.TaskStatusDraft
import app.usertasks.ColorResources
import app.usertasks.DrawableResources
import app.usertasks.StringResources
import app.usertasks.logic.DueDateMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import event.Event
import com.torteria.core_domain.profile.SRUser
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import com.torteria.usertasks.architecture.RemoteServiceException
import com.torteria.usertasks.command.DueDateUpdateCommand
import com.torteria.usertasks.command.PendingCommandProcessor
import com.torteria.usertasks.command.StateUpdateCommand
import com.torteria.usertasks.data.UserTasksRepository
import com.torteria.usertasks.model.DueDateType
import com.torteria.usertasks.model.UserTaskEntity
import com.torteria.usertasks.search.SearchParams
import com.torteria.usertasks.ui.UserTaskEvent.Archive
import com.torteria.usertasks.ui.UserTaskEvent.ChangeDueDate
import com.torteria.usertasks.ui.UserTaskEvent.Complete
import com.torteria.usertasks.ui.UserTaskEvent.DueDateUpdateSnackBarDismissed
import com.torteria.usertasks.ui.UserTaskEvent.DueDateUpdateSnackBarShown
import com.torteria.usertasks.ui.UserTaskEvent.FragmentPaused
import com.torteria.usertasks.ui.UserTaskEvent.OpenDetails
import com.torteria.usertasks.ui.UserTaskEvent.StateUpdateSnackBarDismissed
import com.torteria.usertasks.ui.UserTaskEvent.StateUpdateSnackBarShown
import com.torteria.usertasks.ui.UserTaskEvent.UndoDueDateUpdate
import com.torteria.usertasks.ui.UserTaskEvent.UndoStateUpdate
import com.torteria.usertasks.ui.UserTasksViewModel.ListItem.SeparatorItem
import com.torteria.usertasks.ui.UserTasksViewModel.ListItem.UserTaskItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import usertask.memento.DueDateMementoManager
import usertask.memento.DueDateMementoStore
import usertask.memento.StateMementoManager
import usertask.memento.StateMementoStore
import logging.AppLogger

/**
 * Hilt supplies the repository and session; the memento managers, stores and command processor are
 * created per instance, so queued commands and saved prior values live only as long as this
 * ViewModel.
 */
@HiltViewModel
class UserTasksViewModel @Inject constructor(
    private val repository: UserTasksRepository,
    private val srUserSession: SessionStore) : ViewModel() {

    /**
     * Set by each searchUserTasks call that finds a signed-in user, together with searchResults,
     * the cached stream built for it.
     */
    private var searchParams: SearchParams? = null
    private var searchResults: Flow<PagingData<ListItem>>? = null

    /**
     * Rows of the paged list: a task row, or a section header or footer built from one of the
     * companion's SeparatorViewConfig values.
     */
    sealed class ListItem {

        /**
         * dueDateType comes from DueDateMapper applied to the task's due date, and
         * isAssignedToUser is true only when the task's assigneeId equals the session user's id.
         */
        data class UserTaskItem(val userTask: UserTaskEntity,
                                val dueDateType: DueDateType,
                                val isAssignedToUser: Boolean) : ListItem()

        data class SeparatorItem(val viewConfig: SeparatorViewConfig) : ListItem()

    }

    /**
     * The coroutine catch blocks may assign snackBarEvents.value directly because viewModelScope
     * dispatches on the main thread.
     */
    val taskDetailEvents = MutableLiveData<Event<String>>()
    val archiveEvents = MutableLiveData<Event<TaskStatusDraft>>()
    val completeEvents = MutableLiveData<Event<TaskStatusDraft>>()
    val dueDateEvents = MutableLiveData<Event<TaskOwnerDraft>>()
    val snackBarEvents = MutableLiveData<Event<SnackBarMessage>>()

    /**
     * The updaters write earlier values back through the repository, while the stores hold
     * mementos between a change and its undo, dismissal or pause flush, looked up by task id.
     */
    private val stateUpdater = StateMementoManager(repository)
    private val stateMementos = StateMementoStore()

    private val dueDateUpdater = DueDateMementoManager(repository)
    private val dueDateMementos = DueDateMementoStore()

    /**
     * One processor is shared by status and due-date commands, and no handler passes a task id to
     * enqueue's partners clearCommands or processCommands.
     */
    private val commandProcessor = PendingCommandProcessor()

    // Tasks whose remote update was queued, so a failed flush on pause can restore them.
    private val pendingIds = mutableSetOf<String>()

    /**
     * Change events update local data at once; the later snackbar events decide whether the change
     * is sent remotely (shown, then dismissed or paused) or reverted (undo).
     */
    fun onEvent(event: UserTaskEvent) {
        when (event) {
            is OpenDetails -> taskDetailEvents.value = Event(event.entity.id)
            is Archive -> handleArchive(event)
            is Complete -> handleComplete(event)
            is ChangeDueDate -> handleChangeDueDate(event)
            is UndoStateUpdate -> handleUndoStateUpdate(event)
            is StateUpdateSnackBarShown -> handleRetryCommand(event)
            is StateUpdateSnackBarDismissed -> handleStateUpdateSnackBarDismissed(event)
            is UndoDueDateUpdate -> handleUndoDueDateUpdate(event)
            is DueDateUpdateSnackBarShown -> handleCommand(event)
            is DueDateUpdateSnackBarDismissed -> handleDueDateUpdateSnackBarDismissed(event)
            is FragmentPaused -> handleFragmentPaused(event)
        }
    }

    private fun handleArchive(event: Archive) {
        // The memento is captured before the cached status changes, so undo and a failed flush can
        // put back the earlier status.
        stateMementos.saveMemento(stateUpdater.createMemento(event.entity))

        val stateUpdate = TaskStatusDraft().apply {
            taskId = event.entity.id
            status = Status.ARCHIVED
        }

        // The cache write runs in a coroutine and is not awaited, so archiveEvents fires before
        // the write finishes.
        viewModelScope.launch {
            repository.cacheUserTaskStatus(stateUpdate)
        }

        archiveEvents.value = Event(stateUpdate)
    }

    private fun handleComplete(event: Complete) {
        // Same sequence as archiving but with COMPLETED; the draft emitted on completeEvents comes
        // back in the snackbar events, which read its taskId.
        stateMementos.saveMemento(stateUpdater.createMemento(event.entity))

        val stateUpdate = TaskStatusDraft().apply {
            taskId = event.entity.id
            status = Status.COMPLETED
        }
        viewModelScope.launch {
            repository.cacheUserTaskStatus(stateUpdate)
        }

        completeEvents.value = Event(stateUpdate)
    }

    private fun handleChangeDueDate(event: ChangeDueDate) {
        // The earlier due date is saved first, then event.timeInMs becomes the draft's due date.
        dueDateMementos.saveMemento(dueDateUpdater.createMemento(event.entity))

        val dueDateUpdate = TaskOwnerDraft().apply {
            taskId = event.entity.id
            dueDate = event.timeInMs
        }
        viewModelScope.launch {
            repository.cacheUserTaskDueDate(dueDateUpdate)
        }
        dueDateEvents.value = Event(dueDateUpdate)
    }

    private fun handleUndoStateUpdate(event: UndoStateUpdate) {
        // Nothing has been sent remotely yet, so undo empties the queue and re-applies the saved
        // status locally, taking the memento out of the store.
        commandProcessor.clearCommands()
        viewModelScope.launch {
            stateUpdater.applyState(stateMementos.takeMemento(event.stateUpdate.taskId))
        }
    }

    private fun handleRetryCommand(event: StateUpdateSnackBarShown) {
        // A command is queued only once the snackbar is visible; the id goes into pendingIds so a
        // pause flush can roll it back if no dismissal arrives first.
        commandProcessor.enqueue(StateUpdateCommand(repository, event.stateUpdate))
        pendingIds.add(event.stateUpdate.taskId)
    }

    private fun handleStateUpdateSnackBarDismissed(event: StateUpdateSnackBarDismissed) {
        event.stateUpdate.taskId.let { eventId ->
            viewModelScope.launch {
                try {
                    // Dismissal ends the undo window and flushes the queue. On
                    // RemoteServiceException a GeneralError for this id is posted and the saved
                    // status re-applied; finally drops the memento whatever the outcome.
                    commandProcessor.processCommands()
                } catch (e: RemoteServiceException) {
                    // the remote update failed: report it and restore the previous state
                    snackBarEvents.value = Event(SnackBarMessage.GeneralError(eventId))
                    stateUpdater.applyState(stateMementos.takeMemento(eventId))
                } finally {
                    stateMementos.removeMemento(eventId)
                }
            }
        }
    }

    private fun handleUndoDueDateUpdate(event: UndoDueDateUpdate) {
        // Like undoing a status change, but restores the saved due date.
        commandProcessor.clearCommands()

        viewModelScope.launch {
            dueDateUpdater.applyDueDate(dueDateMementos.takeMemento(event.dueDateUpdate.taskId))
        }
    }

    private fun handleCommand(event: DueDateUpdateSnackBarShown) {
        // Due-date counterpart of queuing a status command, with the same pendingIds bookkeeping.
        commandProcessor.enqueue(DueDateUpdateCommand(repository, event.dueDateUpdate))
        pendingIds.add(event.dueDateUpdate.taskId)
    }

    private fun handleDueDateUpdateSnackBarDismissed(event: DueDateUpdateSnackBarDismissed) {
        event.dueDateUpdate.taskId.let { eventId ->
            viewModelScope.launch {
                try {
                    // Mirrors the status dismissal, using the due-date memento.
                    commandProcessor.processCommands()
                } catch (e: RemoteServiceException) {
                    // the remote update failed: report it and restore the previous due date
                    snackBarEvents.value = Event(SnackBarMessage.GeneralError(eventId))
                    dueDateUpdater.applyDueDate(dueDateMementos.takeMemento(eventId))
                } finally {
                    dueDateMementos.removeMemento(eventId)
                }
            }
        }
    }

    private fun handleFragmentPaused(event: FragmentPaused) {
        // Queued commands are flushed when the fragment pauses. On failure the error is reported
        // and the state and due date mementos of the queued tasks are restored.
        val ids = pendingIds.toList()
        // The ids are copied and the set emptied before the coroutine starts, so ids added while
        // the flush runs remain for the next pause.
        pendingIds.clear()
        viewModelScope.launch {
            try {
                commandProcessor.processCommands()
            } catch (e: RemoteServiceException) {
                snackBarEvents.value = Event(SnackBarMessage.GeneralError(""))
                ids.forEach {
                    // Both mementos are re-applied for every flushed id, whichever kind of change
                    // was queued for it.
                    stateUpdater.applyState(stateMementos.takeMemento(it))
                    dueDateUpdater.applyDueDate(dueDateMementos.takeMemento(it))
                }
            }
        }
    }

    fun searchUserTasks(searchParams: SearchParams,
                        insertSeparators: Boolean): Flow<PagingData<ListItem>> {

        // Without a UserInfo session user nothing is queried and searchParams keeps its old value;
        // the returned flow completes with no pages.
        val userId = (srUserSession.user as? SRUser.UserInfo)?.id
            ?: return emptyFlow()

        AppLogger.log("searchUserTasks called")

        this.searchParams = searchParams
        // Each page maps entities to task rows, then three insertSeparators passes run in order,
        // each seeing rows added by the earlier ones; cachedIn keeps the transformed pages in
        // viewModelScope so a new collector, such as a recreated fragment, reuses them.
        val results = repository.getSearchResultStream(searchParams)
                .map { data ->
                    data.map { entity ->
                        UserTaskItem(
                            userTask = entity,
                            dueDateType = DueDateMapper.toDueDateType(entity.dueDate),
                            isAssignedToUser = (entity.assigneeId == userId)
                        )
                    }
                        // header above the first task
                        .insertSeparators { before, after ->
                            if (insertSeparators && before == null && after != null) {
                                // Header, only at the list start. A first task of HIGH priority
                                // gets the plain high-priority header; a first task of NONE gets
                                // the high-priority header carrying the empty-state label; any
                                // other priority gets no header.
                                when (after.userTask.priority) {
                                    Priority.HIGH -> SeparatorItem(highPrioritySeparator)
                                    Priority.NONE -> SeparatorItem(highPriorityEmptySeparator)
                                    else -> null
                                }
                            } else {
                                null
                            }
                        }
                        // divider between high priority and other tasks
                        .insertSeparators { before, after ->
                            if (insertSeparators && before != null && Priority.HIGH == when (before) {
                                        is UserTaskItem -> before.userTask.priority
                                        is SeparatorItem -> before.viewConfig.priority
                                    }) {
                                // before may be the header from the first pass, whose viewConfig
                                // priority is HIGH. Example: rows [HIGH a, NONE b] gain the
                                // non-priority header between a and b; rows [NONE b] become [empty
                                // high header, non-priority header, b].
                                when (after) {
                                    is UserTaskItem -> {
                                        when (after.userTask.priority) {
                                            Priority.NONE -> SeparatorItem(nonPrioritySeparator)
                                            else -> null
                                        }
                                    }
                                    else -> null
                                }
                            } else {
                                null
                            }
                        }
                        // empty state footer when the list ends with a high priority task
                        .insertSeparators { before, after ->
                            if (insertSeparators && before is UserTaskItem
                                && before.userTask.priority == Priority.HIGH && after == null) {
                                // Footer after the last row when it is a HIGH task: [HIGH a] ends
                                // as [high header, a, non-priority empty-state footer]. An empty
                                // result gets none of the three separators, since each pass needs
                                // a non-null neighbour.
                                SeparatorItem(nonPriorityEmptySeparator)
                            } else {
                                null
                            }
                        }
                }
                .cachedIn(viewModelScope)

        searchResults = results

        return results
    }

    companion object {

        /**
         * The plain headers pass -1 for the last two fields, where the empty variants pass an
         * empty-state label and drawable; the first field is the priority the second pass
         * compares.
         */
        private val highPrioritySeparator =
            SeparatorViewConfig(Priority.HIGH, StringResources.user_task_high_priority_tasks,
                ColorResources.user_task_text_color_red, DrawableResources.ic_flag_triangle,
                -1, -1)
        private val highPriorityEmptySeparator =
            SeparatorViewConfig(Priority.HIGH, StringResources.user_task_high_priority_tasks,
                ColorResources.user_task_text_color_red, DrawableResources.ic_flag_triangle,
                StringResources.user_tasks_empty_state_label_high_priority_tasks,
                DrawableResources.ic_raised_hands)
        private val nonPrioritySeparator =
            SeparatorViewConfig(Priority.NONE, StringResources.user_task_non_high_priority_tasks,
                ColorResources.user_task_text_color_base, DrawableResources.ic_clipboard_check_outline,
                -1, -1)
        private val nonPriorityEmptySeparator =
            SeparatorViewConfig(Priority.NONE, StringResources.user_task_non_high_priority_tasks,
                ColorResources.user_task_text_color_base, DrawableResources.ic_clipboard_check_outline,
                StringResources.user_tasks_empty_state_label_filtered_tasks,
                DrawableResources.ic_100_percent)
    }
}
