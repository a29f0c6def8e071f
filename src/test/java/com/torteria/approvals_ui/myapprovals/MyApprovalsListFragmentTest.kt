package com.torteria.approvals_ui.myapprovals

import app.deeplink.DeepLink
import com.torteria.approvals_ui.details.ApprovalDetailsFragment
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.ApprovalsSeed.approval
import stubs.backend.ApprovalsSeed.USER
import stubs.backend.ApprovalsSeed.approvals

/** "My approvals" for jobs, opened by its link in the app's navigation host: the job approval waiting for the user; a tap opens it. */
@RunWith(RobolectricTestRunner::class)
class MyApprovalsListFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // a3 has type OFFER, so the job list is expected to leave it out.
            user = StandInUser(approvals(
                approval("a1", "PENDING", "PENDING"),
                approval("a3", "PENDING", "PENDING", type = "OFFER"),
            ), USER)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun opensTheApprovalTapped() {
        val list = user.openInTheApp<MyApprovalsListFragment>(DeepLink.MyApprovals("job"))
        val rows = list.bindingObject.recyclerView
        val row = awaitMain {
            // The RecyclerView is measured and laid out by hand at 1000 by 2000 so that view
            // holders get bound; without a layout pass, findViewHolderForAdapterPosition returns
            // null.
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 2000)
            // The row is taken only once the adapter holds exactly one item, so a3 must already be
            // filtered out.
            rows.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { rows.adapter!!.itemCount == 1 }
        }
        row.performClick()
        // Navigation makes the details fragment the primaryNavigationFragment of the list's parent
        // fragment manager.
        val details = awaitMain { list.parentFragmentManager.primaryNavigationFragment as? ApprovalDetailsFragment }
        // The item is awaited too, since the details screen binds it after it is shown.
        assertEquals("a1", awaitMain { details.bindingObject.item }.id)
    }
}
