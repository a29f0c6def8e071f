/*
 * Drives ApprovalDetailsViewModel against a backend seeded with job approval a1 and offer approval
 * o1. Its repository comes from ApprovalsModule, built on AppClient's retrofit, database and
 * session. Each test launches collectors on viewModelScope that copy navigation events, and in one
 * test errors, into lists. It then calls view-model methods and runs the main looper until state
 * or the lists match. The first test loads, approves, reloads and approves again; the second opens
 * the job or the candidate behind each approval.
 */
package com.torteria.approvals_ui.details

import androidx.lifecycle.viewModelScope
import approvals.api.ApprovalsApi2
import approvals2.ApprovalsModule
import kotlinx.coroutines.launch
import navigation.ApprovalEvent
import navigation.NavigationEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ApprovalsState
import stubs.backend.AppClient
import stubs.backend.ApprovalsSeed.approval
import stubs.backend.ApprovalsSeed.seed
import stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** An approval's details, then approving it; a second approval of the same one is refused by the backend. */
@RunWith(RobolectricTestRunner::class)
class ApprovalDetailsViewModelTest {

    /**
     * o1 starts from the approval template and is changed by text replacement. The process name
     * becomes OFFER_APPROVAL_PROCESS, and a jobApplication object (applicationUUID app7, name "Ivo
     * Sa") is placed first inside "context". Because replace only matches literal text, the seed
     * is left unchanged if the template's wording differs.
     */
    private val backend = BackendStandIn.start(0).seed(seed(approval("a1", "PENDING", "PENDING"),
        approval("o1", "PENDING", "PENDING", type = "OFFER").replace("JOB_APPROVAL_PROCESS", "OFFER_APPROVAL_PROCESS")
            .replace("\"context\": {", "\"context\": {\"jobApplication\": {\"applicationUUID\": \"app7\", \"candidateUUID\": \"c7\", \"name\": \"Ivo Sa\"}, "))).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun showsAndApprovesAnApproval() {
        // Each test opens its own database and closes it at the end.
        val db = AppClient.database()
        val repository = ApprovalsModule().provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session)
        val viewModel = ApprovalDetailsViewModel(repository)
        val events = mutableListOf<NavigationEvent>()
        val errors = mutableListOf<ApprovalsState>()
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }
        viewModel.viewModelScope.launch { viewModel.errorFlow.collect { errors += it } }

        viewModel.getSingleApproval("a1")
        assertTrue("details", idleMainUntil { viewModel.state.value is ApprovalEvent.SingleApprovalSuccess })
        val approval = (viewModel.state.value as ApprovalEvent.SingleApprovalSuccess).approval
        // single() requires exactly one approver on the loaded approval.
        assertEquals(listOf("Baker", "PENDING", "Anna Lee"), listOf(approval.job.jobName, approval.status, approval.approvers.single().employeeName))

        viewModel.postApproveAction("a1")
        // Approving must emit NavigateBack and no other event.
        assertTrue("approved", idleMainUntil { events == listOf(NavigationEvent.NavigateBack) })
        viewModel.getSingleApproval("a1")
        // Reloading from the backend shows the new status.
        assertTrue("reloaded", idleMainUntil { (viewModel.state.value as ApprovalEvent.SingleApprovalSuccess).approval.status == "APPROVED" })

        viewModel.postApproveAction("a1")
        // Approving the same approval again is refused by the backend. That shows up as exactly
        // one GeneralServerError on errorFlow.
        assertTrue("refused", idleMainUntil { errors.singleOrNull() is ApprovalsState.GeneralServerError })
        db.close()
    }

    @Test
    fun opensTheJobOfAJobApprovalAndTheCandidateOfAnOffer() {
        val db = AppClient.database()
        val viewModel = ApprovalDetailsViewModel(ApprovalsModule().provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session))
        val events = mutableListOf<NavigationEvent>()
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }

        for (id in listOf("a1", "o1")) {
            viewModel.getSingleApproval(id)
            // Uses `as?` and checks the id because the state may still hold the previous approval.
            // menuOptionSelected runs only after this id has loaded.
            assertTrue("details $id", idleMainUntil { (viewModel.state.value as? ApprovalEvent.SingleApprovalSuccess)?.approval?.id == id })
            viewModel.menuOptionSelected(id)
        }
        assertTrue("both opened", idleMainUntil { events.size == 2 })
        // The job approval opens its job (j1 from the seed). The offer opens the candidate by the
        // name and applicationUUID inserted into its context.
        assertEquals(listOf(NavigationEvent.NavigateToJobDetail("j1"), NavigationEvent.NavigateToCandidateDetail("Ivo Sa", "app7")), events)
        db.close()
    }
}
