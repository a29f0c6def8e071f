package com.torteria.approvals_ui.details

import androidx.databinding.DataBindingUtil
import app.approvals2.LeaveCommentBinding
import app.deeplink.DeepLink
import com.torteria.approvals_ui.details.leavecomment.LeaveCommentFragment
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

/** An approval's screen, opened by its link in the app's navigation host: it shows the approval; approving it, or a comment left from it, reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class ApprovalDetailsFragmentTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("native.key", "test-key")
            backend = BackendStandIn.start(0).seed(seed(approval("a1", "PENDING", "PENDING"), approval("a2", "PENDING", "PENDING"))).useAsBackend()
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
        awaitMain { approval("a1")["status"].asString.takeIf { it == "APPROVED" } }
    }

    @Test
    fun leavesACommentFromTheDetails() {
        val screen = openInTheApp<ApprovalDetailsFragment>(DeepLink.ApprovalDetails("a2", isPendingApproval = true), userId = "u1")
        awaitMain { screen.bindingObject.item }
        screen.bindingObject.leaveCommentButton.performClick()

        val sheet = awaitMain { screen.parentFragmentManager.fragments.filterIsInstance<LeaveCommentFragment>().singleOrNull()?.takeIf { it.isResumed } }
        val form = DataBindingUtil.getBinding<LeaveCommentBinding>(sheet.requireView())!!
        form.commentEditText.setText("Looks good")
        form.finishButton.performClick()
        awaitMain { approval("a2")["comments"].asJsonArray.singleOrNull()?.asJsonObject?.get("text")?.asString?.takeIf { it == "Looks good" } }
    }

    private fun approval(id: String) = backend.collection("approvals").map { it.asJsonObject }.single { it["id"].asString == id }
}
