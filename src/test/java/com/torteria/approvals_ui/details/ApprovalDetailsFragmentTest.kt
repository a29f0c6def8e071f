package com.torteria.approvals_ui.details

import app.deeplink.DeepLink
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

/** An approval's screen, opened by its link in the app's navigation host: it shows the approval, and approving it reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class ApprovalDetailsFragmentTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("native.key", "test-key")
            backend = BackendStandIn.start(0).seed(seed(approval("a1", "PENDING", "PENDING"))).useAsBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun showsTheApprovalAndApprovesIt() {
        val screen = openInTheApp<ApprovalDetailsFragment>(DeepLink.ApprovalDetails("a1", isPendingApproval = true), userId = "u1")
        val item = awaitMain { screen.bindingObject.item }
        assertEquals("Baker" to 3, item.job.jobName to screen.bindingObject.pager.adapter!!.itemCount)

        screen.bindingObject.primaryActionButton.performClick()
        awaitMain { backend.collection("approvals").single().asJsonObject["status"].asString.takeIf { it == "APPROVED" } }
    }
}
