package com.torteria.usertasks.ui.hometaskstab

import app.approvals.remote.ApprovalsCountersFetcher
import app.di.providers.FeatureFlagModule
import app.info.AppInfo
import approvals.ApprovalsRepository
import com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.core_domain.app.SRAppType
import com.torteria.mobster.approvals.api.ApprovalsApi
import com.torteria.usertasks.TasksStandIn
import com.torteria.hiring.ui.dashboard.awaitMain
import featureflags3.FeatureFlagApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home "Tasks" tab's counters, as the tab's view model loads them from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TasksTabViewModelTest {
    /**
     * One day ahead of now; t2 is due one day after that, so it falls outside both overdue and due
     * today.
     */
    private val tomorrow = System.currentTimeMillis() + 86_400_000L
    private val standIn = TasksStandIn(
        """{"tasks": [
            {"id": "t1", "status": "PENDING", "priority": "HIGH", "dueDate": 1000, "assignee": {"id": "e1"}, "creator": {"id": "e2"}},
            {"id": "t2", "status": "PENDING", "priority": "NONE", "dueDate": ${tomorrow + 86_400_000L}, "assignee": {"id": "e1"}, "creator": {"id": "e1"}},
            {"id": "t3", "status": "PENDING", "priority": "HIGH", "assignee": {"id": "e3"}, "creator": {"id": "e1"}},
            {"id": "t4", "status": "COMPLETED", "priority": "HIGH", "dueDate": 1000, "assignee": {"id": "e1"}, "creator": {"id": "e1"}}],
           "approvals": [{"id": "a1", "type": "JOB", "myStatus": "PENDING"}, {"id": "a2", "type": "OFFER", "myStatus": "PENDING"},
                         {"id": "a3", "type": "JOB", "myStatus": "PENDING"}]}"""
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun countsThePendingTasksOfEachListAndTheApprovalsWaitingForTheUser() {
        // A fixed app identity for the feature-flag repository.
        val appInfo = object : AppInfo {
            override fun getAppId() = "240"
            override fun getAppType() = SRAppType.HIRING
            override fun getAppName() = "Hiring"
        }
        val flags = AppFeatureFlag(AppFeatureFlagRepositoryImpl(
            standIn.retrofit.create(FeatureFlagApi::class.java), appInfo, FeatureFlagModule.provideAppFeatureFlagsDataStore(standIn.context)))
        val viewModel = TasksTabViewModel(
            standIn.repository, ApprovalsRepository(ApprovalsCountersFetcher(ApprovalsApi(standIn.apiClient()))), flags)

        val counters = awaitMain { viewModel.tasksListsLiveData.value }
        // My tasks: t1 and t2, both pending and assigned to e1. Assigned tasks: t2 and t3, pending
        // and created by e1. All tasks: t1 to t3. t4 is COMPLETED and counted nowhere.
        assertEquals(listOf(2, 2, 3), with(counters.pickerCounters) { listOf(myTasks, assignedTasks, allTasks) })
        // due today and overdue: only the one due in the past, not the one due after tomorrow
        assertEquals(listOf(1, 1, 2), with(counters.myTasksPresetsCounters) { listOf(highPriority, overdueAndDueToday, all) })
        // Among t2 and t3, only t3 is high-priority, and neither is overdue or due today.
        assertEquals(listOf(1, 0, 2), with(counters.assignedTasksPresetsCounters) { listOf(highPriority, overdueAndDueToday, all) })
        // t1 and t3 are the pending high-priority tasks.
        assertEquals(2, counters.allTasksPresetsCounters.highPriority)

        val approvals = awaitMain { viewModel.approvalsCountersLiveData.value }
        // a1 and a3 are JOB approvals pending the user; a2 is the only OFFER.
        assertEquals(2, approvals.pendingUserDecision.jobApprovalsCounter)
        assertEquals(1, approvals.pendingUserDecision.offerApprovalsCounter)
    }
}
