package com.torteria.approvals_ui.details.leavecomment

import androidx.lifecycle.viewModelScope
import approvals.api.ApprovalsApi2
import approvals2.ApprovalsModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.NavigationEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import stubs.backend.AppClient
import stubs.backend.ApprovalsSeed.approval
import stubs.backend.ApprovalsSeed.seed
import stubs.backend.BackendStandIn

/** A comment left on an approval, then a rejection with its comment. */
@RunWith(RobolectricTestRunner::class)
class LeaveCommentViewModelTest {

    private val backend = BackendStandIn.start(0).seed(seed(approval("a1", "PENDING", "PENDING"))).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun commentsAndRejects() {
        val db = AppClient.database()
        val repository = ApprovalsModule().provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session)
        runBlocking { repository.cancelApproval("a1").first { it is ApiResult.Success } }
        val viewModel = LeaveCommentViewModel(repository)
        val events = mutableListOf<NavigationEvent>()
        viewModel.viewModelScope.launch { viewModel.getEventFlow().collect { events += it } }

        viewModel.addApprovalComment("a1", "Looks fine")
        AppClient.await("commented") { events == listOf(NavigationEvent.NavigateToHome) }
        viewModel.postRejectAction("a1", "Too expensive")
        AppClient.await("rejected") { events.last() == NavigationEvent.NavigateToSettings }

        val approval = runBlocking { (repository.cancelApproval("a1").first { it is ApiResult.Success && it.data.status == "REJECTED" } as ApiResult.Success).data }
        assertEquals(listOf("Too expensive", "Looks fine"), approval.comments.map { it.text })
        db.close()
    }
}
