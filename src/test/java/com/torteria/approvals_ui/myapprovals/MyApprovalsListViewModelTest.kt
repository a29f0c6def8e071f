package com.torteria.approvals_ui.myapprovals

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import approvals.api.ApprovalsApi2
import approvals2.ApprovalsModule
import com.torteria.approvalsDomain.model.ApprovalItem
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
        val viewModel = MyApprovalsListViewModel(
            ApprovalsModule().provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session),
            SavedStateHandle(mapOf("referenceType" to "job", "openedByNotification" to false)),
        )
        val lists = mutableListOf<List<ApprovalItem>>()
        viewModel.viewModelScope.launch { viewModel.sharedEvents.collect { lists += it } }

        viewModel.getAwaitingApprovals()
        assertTrue("list", idleMainUntil { lists.isNotEmpty() })
        assertEquals(listOf("a1"), lists.single().map { it.id })
        db.close()
    }
}
