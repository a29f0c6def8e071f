package com.torteria.usertasks.ui

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.search.SearchPresetMapper
import com.torteria.mobster.usertasks.model.Status
import com.torteria.usertasks.TasksStandIn
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.usertasks.search.SearchPresets
import com.torteria.usertasks.ui.UserTasksViewModel.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The task list of one preset, through its view model, paged from the stand-in into the local cache. */
@RunWith(RobolectricTestRunner::class)
class UserTasksViewModelTest {
    /**
     * Only t1 and t2 are assigned to e1, and the tests expect exactly those two rows, with t2
     * first as the only high-priority one, although t1 is due earlier.
     */
    private val standIn = TasksStandIn(
        """{"tasks": [
            {"id": "t1", "status": "PENDING", "priority": "NONE", "type": "SEND_MESSAGE", "dueDate": 3000, "creationDate": 1,
             "assignee": {"id": "e1"}, "creator": {"id": "e2", "firstName": "Carl"}, "context": {"profileFirstName": "Bo", "jobName": "Baker"}},
            {"id": "t2", "status": "PENDING", "priority": "HIGH", "type": "REVIEW_CANDIDATE", "dueDate": 5000, "creationDate": 2,
             "assignee": {"id": "e1"}, "creator": {"id": "e2"}},
            {"id": "t3", "status": "PENDING", "priority": "HIGH", "type": "SEND_MESSAGE", "dueDate": 4000, "creationDate": 3,
             "assignee": {"id": "e3"}, "creator": {"id": "e2"}}]}"""
    )
    private val viewModel = UserTasksViewModel(standIn.repository, standIn.session)
    /**
     * Items are compared by equality for both identity and contents, which is enough because the
     * tests only read snapshot().
     */
    private val list = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
    }, object : ListUpdateCallback {
        // The update callbacks do nothing, since no adapter is attached and only the snapshot is
        // inspected.
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }, Dispatchers.Main, Dispatchers.Main)
    /**
     * Starts collecting when the test instance is created. collectLatest cancels the submitData of
     * an older PagingData as soon as a newer one arrives.
     */
    private val search = CoroutineScope(Dispatchers.Main).launch {
        viewModel.searchUserTasks(SearchPresetMapper.toSearchParams(SearchPresets.ASSIGNED_TASKS_ALL), true)
            .collectLatest { list.submitData(it) }
    }

    @After
    fun tearDown() {
        search.cancel()
        standIn.stop()
    }

    /**
     * Keeps only task rows, dropping header and divider items, in display order.
     */
    private fun shownTasks() = list.snapshot().items.filterIsInstance<ListItem.UserTaskItem>().map { it.userTask.id }

    private fun task(id: String) = runBlocking { standIn.database.userTaskDao.observeByUserId(id).first() }

    @Test
    fun listsTheUsersTasksHighPriorityFirstAndArchivesOnTheServerWhenTheSnackbarGoes() {
        awaitMain { shownTasks().takeIf { it.size == 2 } }
        assertEquals(listOf("t2", "t1"), shownTasks())
        assertEquals(4, list.snapshot().items.size) // the high-priority header and the divider before the others

        viewModel.onEvent(UserTaskEvent.Archive(task("t1")))
        // getContentIfNotHandled yields the content once, so the update is read here and then
        // passed back in the snackbar events.
        val update = viewModel.archiveEvents.value!!.getContentIfNotHandled()!!
        viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarShown(update))
        assertEquals("PENDING", standIn.task("t1")["status"].asString) // nothing is sent while the snackbar shows
        viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarDismissed(update))

        awaitMain { standIn.task("t1")["status"].asString.takeIf { it == "ARCHIVED" } }
        // The list then drops t1, leaving the high-priority t2.
        awaitMain { shownTasks().takeIf { it == listOf("t2") } }
    }

    @Test
    fun undoRestoresTheTaskAndSendsNothing() {
        awaitMain { shownTasks().takeIf { it.size == 2 } }
        viewModel.onEvent(UserTaskEvent.Complete(task("t2")))
        val update = viewModel.completeEvents.value!!.getContentIfNotHandled()!!
        viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarShown(update))
        // Completing hides t2 from the list as soon as the snackbar shows, before anything is
        // sent.
        awaitMain { shownTasks().takeIf { it == listOf("t1") } }

        // Undo comes before the dismissal, so dismissing sends nothing and t2 returns to its place
        // above t1.
        viewModel.onEvent(UserTaskEvent.UndoStateUpdate(update))
        viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarDismissed(update))
        awaitMain { shownTasks().takeIf { it == listOf("t2", "t1") } }
        assertEquals("PENDING", standIn.task("t2")["status"].asString)
    }

    @Test
    fun aRefusedDueDateChangeIsReportedAndTheOldDateComesBack() {
        awaitMain { shownTasks().takeIf { it.size == 2 } }
        // Index 0 is t1 in the seed's order, so the server no longer has the task whose date is
        // changed next.
        standIn.backend.collection("tasks").remove(0) // t1 is gone on the server
        viewModel.onEvent(UserTaskEvent.ChangeDueDate(task("t1"), 9000))
        val update = viewModel.dueDateEvents.value!!.getContentIfNotHandled()!!
        // The cached due date takes the new value at once, before any send.
        awaitMain { task("t1").dueDate?.takeIf { it == 9000L } }
        viewModel.onEvent(UserTaskEvent.DueDateUpdateSnackBarShown(update))
        viewModel.onEvent(UserTaskEvent.DueDateUpdateSnackBarDismissed(update))

        // After the dismissal the send fails, and the view model posts a GeneralError carrying the
        // task's id.
        val message = awaitMain { viewModel.snackBarEvents.value?.getContentIfNotHandled() }
        assertEquals(SnackBarMessage.GeneralError("t1"), message)
        // The cached date falls back to t1's seeded 3000, and its status stays untouched.
        awaitMain { task("t1").dueDate?.takeIf { it == 3000L } }
        assertEquals(Status.PENDING, task("t1").status)
    }
}
