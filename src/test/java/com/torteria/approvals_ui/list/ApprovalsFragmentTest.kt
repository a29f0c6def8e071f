package com.torteria.approvals_ui.list

import com.torteria.backoffice.IdResources
import com.torteria.backoffice.R
import com.torteria.approvals_ui.list.pages.ApprovalsTabListFragment
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.shownIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.ApprovalsSeed.approval
import stubs.backend.ApprovalsSeed.USER
import stubs.backend.ApprovalsSeed.approvals

/** The dashboard's approvals tab, in the dashboard's graph: its three tabs, yours and pending with their counts. */
@RunWith(RobolectricTestRunner::class)
class ApprovalsFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The counts asserted below, Yours (1) and Pending (2), follow from these three
            // records.
            user = StandInUser(approvals(
                approval("a1", "PENDING", "PENDING"),
                approval("a2", "PENDING", "PENDING", actions = false),
                approval("a3", "PENDING", "APPROVED", actions = false),
            ), USER)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /** The approvals hub, opened from the dashboard's navigation. */
    private fun openTheHub(): ApprovalsFragment {
        val host = user.startTheApp()
        // The graph is set before navigate, which needs it to resolve navigation_approvals.
        host.navController.setGraph(R.navigation.mobile_navigation)
        host.navController.navigate(IdResources.navigation_approvals)
        return shownIn<ApprovalsFragment>(host)
    }

    @Test
    fun showsTheTabsWithTheirCounts() {
        val hub = openTheHub()
        // takeIf yields null until the first two titles carry their counts, so titles read before
        // the counts arrive are waited past.
        val tabs = awaitMain {
            (0 until hub.bindingObject.tabLayout.tabCount).map { hub.bindingObject.tabLayout.getTabAt(it)!!.text.toString() }
                .takeIf { it.firstOrNull() == "Yours (1)" && it.getOrNull(1) == "Pending (2)" }
        }
        // The archived tab carries no count in its title.
        assertEquals(listOf("Yours (1)", "Pending (2)", "Archived"), tabs)
    }

    @Test
    fun aTabEmptiedByARefreshKeepsNoOldRows() {
        val hub = openTheHub()
        // The "yours" tab is the child ApprovalsTabListFragment whose pageType argument is 0.
        val yours = awaitMain { hub.childFragmentManager.fragments.filterIsInstance<ApprovalsTabListFragment>().firstOrNull { it.arguments?.getInt("pageType") == 0 } }
        // Its single row, a1, must be shown before the refresh, or an empty list afterwards would
        // prove nothing.
        awaitMain { yours.bindingObject.approvalsList.adapter?.itemCount?.takeIf { it == 1 } }

        // a1 got approved elsewhere: the refresh moves it to the archive and "yours" is empty
        val a1 = user.backend.collection("approvals").map { it.asJsonObject }.first { it["id"].asString == "a1" }
        a1.addProperty("status", "APPROVED")
        try {
            hub.provideViewModel().getApprovals()
            // The empty text can become visible before the adapter has dropped its old row, so
            // both are waited for in turn.
            awaitMain { yours.bindingObject.emptyText.takeIf { it.visibility == android.view.View.VISIBLE } }
            // the list adapter works out the removal off the main thread
            awaitMain { yours.bindingObject.approvalsList.adapter?.itemCount?.takeIf { it == 0 } }
        } finally {
            a1.addProperty("status", "PENDING")
        }
    }

    @Test
    fun aFailedRefreshStopsTheSpinner() {
        val host = user.startTheApp()
        host.navController.setGraph(R.navigation.mobile_navigation)
        // offline from the first fetch on, so no stored approvals answer the refresh
        user.backend.setOutage(true)
        try {
            host.navController.navigate(IdResources.navigation_approvals)
            val hub = shownIn<ApprovalsFragment>(host)
            // The spinner is switched on by hand so the test can see the failed refresh turn it
            // off.
            hub.bindingObject.refreshLayout.isRefreshing = true
            hub.provideViewModel().getApprovals()
            assertTrue("spinner stopped", idleMainUntil { !hub.bindingObject.refreshLayout.isRefreshing })
        } finally {
            user.backend.setOutage(false)
        }
    }
}
