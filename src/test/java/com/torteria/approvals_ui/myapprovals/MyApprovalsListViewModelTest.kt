package com.torteria.approvals_ui.myapprovals

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import approvals.api.ApprovalsApi2
import approvals2.ApprovalsModule
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.approvals_ui.list.pages.ApprovalsTabListViewModel
import navigation.ApprovalsListEvent
import state.ApprovalsState
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AppClient
import stubs.backend.ApprovalsSeed.approval
import stubs.backend.ApprovalsSeed.seed
import stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** "My approvals" of one reference type: the awaiting ones that still wait for the user. */
@RunWith(RobolectricTestRunner::class)
class MyApprovalsListViewModelTest {

    /**
     * a2, a3 and a4 each differ from a1 in one field, so each can be left out of the job list.
     */
    private val backend = BackendStandIn.start(0).seed(seed(
        approval("a1", "PENDING", "PENDING"),
        approval("a2", "PENDING", "APPROVED"),
        approval("a3", "PENDING", "PENDING", type = "OFFER"),
        approval("a4", "REJECTED", "PENDING"),
    )).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun listsTheJobApprovalsWaitingForTheUser() {
        val db = AppClient.database()
        // referenceType and openedByNotification are passed in through the SavedStateHandle.
        val viewModel = MyApprovalsListViewModel(
            ApprovalsModule().provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session),
            SavedStateHandle(mapOf("referenceType" to "job", "openedByNotification" to false)),
        )
        val lists = mutableListOf<List<ApprovalItem>>()
        viewModel.viewModelScope.launch { viewModel.sharedEvents.collect { lists += it } }

        viewModel.getAwaitingApprovals()
        assertTrue("list", idleMainUntil { lists.isNotEmpty() })
        // single() requires that exactly one list was emitted, and it holds only a1.
        assertEquals(listOf("a1"), lists.single().map { it.id })
        db.close()
    }

    @Test
    fun aFailedRefreshKeepsTheStoredApprovals() {
        val db = AppClient.database()
        val repository = ApprovalsModule().provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session)
        val viewModel = MyApprovalsListViewModel(repository, SavedStateHandle(mapOf("referenceType" to "job", "openedByNotification" to false)))
        val lists = mutableListOf<List<ApprovalItem>>()
        val errors = mutableListOf<ApprovalsState>()
        viewModel.viewModelScope.launch { viewModel.sharedEvents.collect { lists += it } }
        viewModel.viewModelScope.launch { viewModel.errorFlow.collect { errors += it } }
        viewModel.getAwaitingApprovals()
        assertTrue("list", idleMainUntil { lists.isNotEmpty() })

        backend.setOutage(true)
        viewModel.getAwaitingApprovals()
        // An error state has to arrive before the stored data is checked; otherwise the failure
        // may not have happened yet.
        assertTrue("failed", idleMainUntil { errors.isNotEmpty() })
        // the approvals tab still lists the stored approval
        val yours = ApprovalsTabListViewModel(repository, SavedStateHandle(mapOf("pageType" to 0)))
        assertTrue("tab", idleMainUntil { yours.state.value is ApprovalsListEvent.LocalApprovalsItemsSuccess })
        // The ids are sorted because the test does not fix the tab's order; a2 appears here though
        // the job list left it out, so the two lists select stored approvals by different rules.
        assertEquals(listOf("a1", "a2"), (yours.state.value as ApprovalsListEvent.LocalApprovalsItemsSuccess).approvals.filterIsInstance<ApprovalItem>().map { it.id }.sorted())
        db.close()
    }
}
