package com.torteria.approvals_ui.details

import androidx.databinding.DataBindingUtil
import app.approvals2.LeaveCommentBinding
import app.deeplink.DeepLink
import com.torteria.approvals_ui.details.leavecomment.LeaveCommentFragment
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

/** An approval's screen, opened by its link in the app's navigation host: it shows the approval; approving it, or a comment left from it, reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class ApprovalDetailsFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(approvals(approval("a1", "PENDING", "PENDING"), approval("a2", "PENDING", "PENDING")), USER)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun showsTheApprovalAndApprovesIt() {
        val screen = user.openInTheApp<ApprovalDetailsFragment>(DeepLink.ApprovalDetails("a1", isPendingApproval = true))
        val item = awaitMain { screen.bindingObject.item }
        assertEquals("Baker" to 3, item.job.jobName to screen.bindingObject.pager.adapter!!.itemCount)

        screen.bindingObject.primaryActionButton.performClick()
        awaitMain { approval("a1")["status"].asString.takeIf { it == "APPROVED" } }
    }

    @Test
    fun leavesACommentFromTheDetails() {
        val screen = user.openInTheApp<ApprovalDetailsFragment>(DeepLink.ApprovalDetails("a2", isPendingApproval = true))
        awaitMain { screen.bindingObject.item }
        screen.bindingObject.leaveCommentButton.performClick()

        val sheet = awaitMain { screen.parentFragmentManager.fragments.filterIsInstance<LeaveCommentFragment>().singleOrNull()?.takeIf { it.isResumed } }
        val form = DataBindingUtil.getBinding<LeaveCommentBinding>(sheet.requireView())!!
        form.commentEditText.setText("Looks good")
        form.finishButton.performClick()
        awaitMain { approval("a2")["comments"].asJsonArray.singleOrNull()?.asJsonObject?.get("text")?.asString?.takeIf { it == "Looks good" } }
    }

    private fun approval(id: String) = user.backend.collection("approvals").map { it.asJsonObject }.single { it["id"].asString == id }
}
