package com.torteria.approvals_ui.list

import androidx.lifecycle.SavedStateHandle
import approvals.api.ApprovalsApi2
import approvals2.ApprovalsModule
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

/** The approvals hub: pending and archived lists fetched and stored, then counted per tab. */
@RunWith(RobolectricTestRunner::class)
class ApprovalsViewModelTest {

    private val backend = BackendStandIn.start(0).seed(seed(
        approval("a1", "PENDING", "PENDING"),
        approval("a2", "PENDING", "PENDING", actions = false),
        approval("a3", "PENDING", "APPROVED", actions = false),
        approval("a4", "APPROVED", "APPROVED", actions = false),
    )).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun countsYourAndPendingApprovals() {
        val db = AppClient.database()
        val viewModel = ApprovalsViewModel(
            ApprovalsModule().provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session),
            SavedStateHandle(),
        )

        viewModel.getApprovals()
        // Only the pending count is waited for; the count for the user's approvals is then read at
        // once, so it must already be set by the same fetch.
        assertTrue("counts", idleMainUntil { viewModel.pendingApprovalsCount.value == 2 })
        assertEquals(1, viewModel.yourApprovalsCount.value)
        // Each test opens its own database and closes it here.
        db.close()
    }
}
