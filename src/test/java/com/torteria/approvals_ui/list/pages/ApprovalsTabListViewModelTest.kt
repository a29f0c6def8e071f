/*
 * Checks that each of the three tab list view models lists only its own approvals from the
 * database. Each is told its tab by pageType 0, 1 or 2. The hub view model fetches and stores the
 * approvals first. The tab view models share its repository, and so the same database. They are
 * created only after the hub's pending count shows that the fetch has landed.
 */
package com.torteria.approvals_ui.list.pages

import androidx.lifecycle.SavedStateHandle
import approvals.api.ApprovalsApi2
import approvals2.ApprovalsModule
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.approvals_ui.list.ApprovalsViewModel
import navigation.ApprovalsListEvent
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

/** The hub's three tabs from the device once the hub fetched them: waiting for the user, pending on others, archived. */
@RunWith(RobolectricTestRunner::class)
class ApprovalsTabListViewModelTest {

    /**
     * Each of the three tabs is seeded with exactly one record, so any mix-up between tabs shows
     * up in the ids.
     */
    private val backend = BackendStandIn.start(0).seed(seed(
        approval("a1", "PENDING", "PENDING"),
        approval("a3", "PENDING", "APPROVED", actions = false),
        approval("a4", "APPROVED", "APPROVED", actions = false),
    )).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun eachTabListsItsApprovals() {
        val db = AppClient.database()
        val repository = ApprovalsModule().provideApprovalsRepository(AppClient.retrofit().create(ApprovalsApi2::class.java), db, AppClient.session)
        val hub = ApprovalsViewModel(repository, SavedStateHandle())
        hub.getApprovals()
        // Waiting on the count makes sure the approvals are stored before any tab reads them.
        assertTrue("fetched", idleMainUntil { hub.pendingApprovalsCount.value == 1 })

        // Builds three tab view models, one for each pageType from 0 to 2, all over the same
        // repository.
        val tabs = (0..2).map { ApprovalsTabListViewModel(repository, SavedStateHandle(mapOf("pageType" to it))) }
        // ids stays null until a tab's state is LocalApprovalsItemsSuccess; filterIsInstance drops
        // entries in the list that are not ApprovalItem.
        val ids = { tab: ApprovalsTabListViewModel -> (tab.state.value as? ApprovalsListEvent.LocalApprovalsItemsSuccess)?.approvals?.filterIsInstance<ApprovalItem>()?.map { it.id } }
        assertTrue("tabs", idleMainUntil { tabs.all { ids(it) != null } })
        // pageType 0 lists a1, pageType 1 lists a3 and pageType 2 lists a4.
        assertEquals(listOf(listOf("a1"), listOf("a3"), listOf("a4")), tabs.map(ids))
        db.close()
    }
}
