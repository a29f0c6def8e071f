package com.torteria.usertasks.ui.details

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.UserTaskViewObject
import com.torteria.usertasks.TasksStandIn
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.usertasks.model.DueDateType
import kotlinx.coroutines.runBlocking
import mapper.UserTaskMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One task's details, through the details view model: shown from the cache, its priority changed on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserTaskDetailsViewModelTest {
    /**
     * A dueDate of 1000 ms past the epoch lies in the past, which is why the first test expects
     * DueDateType.PAST. jobApplicationId is what GoToTask later carries.
     */
    private val standIn = TasksStandIn(
        """{"tasks": [{"id": "t1", "status": "PENDING", "priority": "NONE", "type": "REVIEW_CANDIDATE", "dueDate": 1000,
            "assignee": {"id": "e1"}, "creator": {"id": "e2"}, "context": {"jobApplicationId": "app1"}}]}"""
    )

    @After
    fun tearDown() = standIn.stop()

    /** Caches the seeded task and opens its details view model, as the details screen does. */
    private fun openTheCachedTask(): UserTaskDetailsViewModel {
        // Each raw JSON task goes through Gson into a UserTaskViewObject and then through
        // UserTaskMapper into the cache's model. The view model reads t1 from the cache, so this
        // must run before it is built.
        val cached = standIn.backend.collection("tasks").map { UserTaskMapper.map(Gson().fromJson(it, UserTaskViewObject::class.java)) }
        runBlocking { standIn.database.userTaskDao.insertAll(cached) }
        // The task id reaches the view model only through the SavedStateHandle key, as the details
        // screen passes it.
        val viewModel = UserTaskDetailsViewModel(
            SavedStateHandle(mapOf("userTaskDetailsActivityTaskId" to "t1")), standIn.repository, standIn.session)
        // An empty observer keeps userTaskLive active, so it loads and keeps updating while the
        // test reads its value.
        viewModel.userTaskLive.observeForever { }
        return viewModel
    }

    @Test
    fun showsTheTaskAndSendsTheNewPriorityWhenTheSnackbarGoes() {
        val viewModel = openTheCachedTask()

        val shown = awaitMain { viewModel.userTaskLive.value }
        assertEquals(DueDateType.PAST, shown.dueDateType)
        assertTrue(shown.isAssignedToUser)
        viewModel.handleEvent(UserTaskDetailsAction.GoToTask(shown))
        // The navigation event carries the task whose contextJobApplicationId came from the seed's
        // context.jobApplicationId.
        assertEquals("app1", viewModel.navigationEvents.value!!.getContentIfNotHandled()!!.userTask.contextJobApplicationId)

        viewModel.handleEvent(UserTaskDetailsAction.ChangePriority("t1", Priority.HIGH))
        val update = viewModel.priorityEvents.value!!.getContentIfNotHandled()!!
        // The new priority shows locally before the snackbar is even shown.
        awaitMain { viewModel.userTaskLive.value?.takeIf { it.userTask.priority == Priority.HIGH } }
        viewModel.handleEvent(UserTaskDetailsAction.PriorityUpdateSnackBarShown(update))
        viewModel.handleEvent(UserTaskDetailsAction.PriorityUpdateSnackBarDismissed(update))
        awaitMain { standIn.task("t1")["priority"].asString.takeIf { it == "HIGH" } }
    }

    @Test
    fun anArchiveThatFailsToReachTheServerWhenTheScreenPausesIsUndone() {
        val viewModel = openTheCachedTask()
        awaitMain { viewModel.userTaskLive.value }

        viewModel.handleEvent(UserTaskDetailsAction.Archive("t1"))
        val update = viewModel.stateUpdateEvents.value!!.getContentIfNotHandled()!!
        awaitMain { viewModel.userTaskLive.value?.takeIf { it.userTask.status == Status.ARCHIVED } }
        viewModel.handleEvent(UserTaskDetailsAction.StateUpdateSnackBarShown(update))
        // The outage starts after the snackbar shows, so the send triggered by the pause fails.
        standIn.backend.setOutage(true)
        viewModel.handleEvent(UserTaskDetailsAction.FragmentPaused(true))
        awaitMain { viewModel.snackBarEvents.value }
        // On that failure a snackbar event is posted and the cached status goes back from ARCHIVED
        // to PENDING.
        awaitMain { viewModel.userTaskLive.value?.takeIf { it.userTask.status == Status.PENDING } }
    }
}
