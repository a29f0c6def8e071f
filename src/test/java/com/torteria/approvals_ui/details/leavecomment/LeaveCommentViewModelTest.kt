/*
 * Checks the leave-comment sheet's view model on approval a1. Both view models share one
 * repository: ApprovalDetailsViewModel opens the approval first, then LeaveCommentViewModel
 * comments on it and rejects it with a second comment. Each action is checked by the navigation
 * event it emits: NavigateToHome after the comment, NavigateToSettings after the rejection. The
 * backend's results are checked by reloading the details.
 */
package com.torteria.approvals_ui.details.leavecomment

import androidx.lifecycle.viewModelScope
import approvals.api.ApprovalsApi2
import approvals2.ApprovalsModule
import com.torteria.approvals_ui.details.ApprovalDetailsViewModel
import kotlinx.coroutines.launch
import navigation.ApprovalEvent
import navigation.NavigationEvent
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

/** A comment left on an opened approval, then a rejection with a comment, as the bottom sheet sends them. */
@RunWith(RobolectricTestRunner::class)
class LeaveCommentViewModelTest {

    private val backend = BackendStandIn.start(0).seed(seed(approval("a1", "PENDING", "PENDING"))).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun commentsThenRejectsWithAComment() {
        val db = AppClient.database()
        val repository = ApprovalsModule().provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session)
        val details = ApprovalDetailsViewModel(repository)
        details.getSingleApproval("a1")
        // The approval is opened through the details view model before the sheet's view model is
        // built, as in the app.
        assertTrue("details", idleMainUntil { details.state.value is ApprovalEvent.SingleApprovalSuccess })

        val viewModel = LeaveCommentViewModel(repository)
        val events = mutableListOf<NavigationEvent>()
        viewModel.viewModelScope.launch { viewModel.getEventFlow().collect { events += it } }
        viewModel.addApprovalComment("a1", "Budget agreed")
        // Waits for the comment's event before rejecting, so the two events arrive in a fixed
        // order.
        assertTrue("commented", idleMainUntil { events == listOf(NavigationEvent.NavigateToHome) })
        viewModel.postRejectAction("a1", "Not this year")
        assertTrue("rejected", idleMainUntil { events.size == 2 })
        // The rejection's event is the second one, after the comment's NavigateToHome.
        assertEquals(NavigationEvent.NavigateToSettings, events[1])

        details.getSingleApproval("a1")
        assertTrue("reloaded", idleMainUntil { (details.state.value as ApprovalEvent.SingleApprovalSuccess).approval.status == "REJECTED" })
        val approval = (details.state.value as ApprovalEvent.SingleApprovalSuccess).approval
        // Sorting makes the check independent of the order in which the backend returns the
        // comments.
        assertEquals(listOf("Budget agreed", "Not this year"), approval.comments.map { it.text }.sorted())
        db.close()
    }
}
