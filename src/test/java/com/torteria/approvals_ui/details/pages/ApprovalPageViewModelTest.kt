package com.torteria.approvals_ui.details.pages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import approvals.api.ApprovalsApi2
import app.loading.StringLoader
import approvals2.ApprovalsModule
import com.torteria.database_hiring.HiringDatabase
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

/** A page of the approval's details shows the approval the details screen stored on the device. */
@RunWith(RobolectricTestRunner::class)
class ApprovalPageViewModelTest {

    private val backend = BackendStandIn.start(0).seed(seed(approval("a1", "PENDING", "PENDING"))).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    /** Stores a1 as the details screen does when it loads it; gives the use case that pages read it through. */
    private fun storeTheApproval(db: HiringDatabase): StringLoader {
        val module = ApprovalsModule()
        val repository = module.provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session)
        val details = ApprovalDetailsViewModel(repository)
        details.getSingleApproval("a1")
        // The page only reads what the details screen stored, so returning before
        // SingleApprovalSuccess could leave the page nothing to show.
        assertTrue("details", idleMainUntil { details.state.value is ApprovalEvent.SingleApprovalSuccess })
        // The use case wraps the repository just filled, so it sees the same db that holds a1.
        return module.provideApprovalsUseCase(repository)
    }

    @Test
    fun showsTheStoredApproval() {
        val db = AppClient.database()
        val useCase = storeTheApproval(db)

        val page = ApprovalPageViewModel(useCase, SavedStateHandle())
        val shown = mutableListOf<NavigationEvent>()
        // The collector is launched before getLocalApprovalDetails so the event that call produces
        // lands in shown.
        page.viewModelScope.launch { page.state.collect { shown += it } }
        page.getLocalApprovalDetails("a1")
        assertTrue("page", idleMainUntil { shown.isNotEmpty() })
        // Both the id and the creator's name are compared, so a row stored without its creator
        // would fail too.
        assertEquals(listOf("a1", "Eve Ray"), (shown.first() as NavigationEvent.ShowApproval).item.let { listOf(it.id, it.creator.employeeName) })
        db.close()
    }

    @Test
    fun aRecreatedPageStillShowsTheApproval() {
        val db = AppClient.database()
        val useCase = storeTheApproval(db)

        // No getLocalApprovalDetails call is made here, so the page has to load a1 from the
        // approvalId in its SavedStateHandle by itself.
        val page = ApprovalPageViewModel(useCase, SavedStateHandle(mapOf("approvalId" to "a1")))
        val first = mutableListOf<NavigationEvent>()
        val firstView = page.viewModelScope.launch { page.state.collect { first += it } }
        assertTrue("first view", idleMainUntil { first.isNotEmpty() })
        // Cancelling the first collector ends that view; the view model and its state live on.
        firstView.cancel()
        // The page's view is made anew, as on rotation, and collects again.
        val shown = mutableListOf<NavigationEvent>()
        page.viewModelScope.launch { page.state.collect { shown += it } }
        assertTrue("recreated view", idleMainUntil { shown.isNotEmpty() })
        // single() requires exactly one event for the new collector: the current approval once,
        // not nothing and not a repeated load.
        assertEquals("a1", (shown.single() as NavigationEvent.ShowApproval).item.id)
        db.close()
    }
}
