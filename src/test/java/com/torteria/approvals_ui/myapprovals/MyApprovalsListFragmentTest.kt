package com.torteria.approvals_ui.myapprovals

import app.deeplink.DeepLink
import com.torteria.approvals_ui.details.ApprovalDetailsFragment
import com.torteria.usertasks.TasksStandIn.Companion.awaitMain
import com.torteria.usertasks.openInTheApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.ApprovalsSeed.approval
import stubs.backend.ApprovalsSeed.seed
import stubs.backend.BackendStandIn

/** "My approvals" for jobs, opened by its link in the app's navigation host: the job approval waiting for the user; a tap opens it. */
@RunWith(RobolectricTestRunner::class)
class MyApprovalsListFragmentTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("native.key", "test-key")
            backend = BackendStandIn.start(0).seed(seed(
                approval("a1", "PENDING", "PENDING"),
                approval("a3", "PENDING", "PENDING", type = "OFFER"),
            )).useAsBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun opensTheApprovalTapped() {
        val list = openInTheApp<MyApprovalsListFragment>(DeepLink.MyApprovals("job"), userId = "u1")
        val rows = list.bindingObject.recyclerView
        val row = awaitMain {
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 2000)
            rows.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { rows.adapter!!.itemCount == 1 }
        }
        row.performClick()
        val details = awaitMain { list.parentFragmentManager.primaryNavigationFragment as? ApprovalDetailsFragment }
        assertEquals("a1", awaitMain { details.bindingObject.item }.id)
    }
}
