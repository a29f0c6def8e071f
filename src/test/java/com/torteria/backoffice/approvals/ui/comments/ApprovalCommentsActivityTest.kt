package com.torteria.backoffice.approvals.ui.comments

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonObject
import com.torteria.backoffice.R
import com.torteria.backoffice.approvals.http.ApprovalCommentRequest
import com.torteria.backoffice.approvals.model.Approval
import com.torteria.backoffice.http.request.PersistableRequest
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.ApprovalsSeed.USER
import stubs.backend.ApprovalsSeed.approval
import stubs.backend.ApprovalsSeed.approvals

/** The older approval-comments screen, started with the approval and its comments: it lists them and posts the user's new one. */
@RunWith(RobolectricTestRunner::class)
class ApprovalCommentsActivityTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(approvals(approval("a1", "PENDING", "PENDING")), USER)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    private fun open(approvalId: String): ApprovalCommentsFragment {
        // Runs before the activity is built, so the sign-in is in place when the screen starts.
        user.signInTheApp()
        // The comments come from the intent, not the backend: one comment c1 by employee e9.
        val intent = Intent(RuntimeEnvironment.getApplication(), ApprovalCommentsActivity::class.java)
            .putExtra(ApprovalCommentsFragment.EXTRA_APPROVAL_ID, approvalId)
            .putParcelableArrayListExtra(ApprovalCommentsFragment.EXTRA_COMMENTS,
                arrayListOf(Approval.Comment("c1", "Budget is fine", "e9", 1L, "/employees/e9/picture", "Eve Ray")))
        // setup drives the activity through create, start and resume, so the fragment is attached
        // and its views exist.
        val activity = Robolectric.buildActivity(ApprovalCommentsActivity::class.java, intent).setup().get()
        // The fragment sits in the platform fragmentManager, not a support one; the cast fails if
        // nothing is registered under TAG.
        return activity.fragmentManager.findFragmentByTag(ApprovalCommentsFragment.TAG) as ApprovalCommentsFragment
    }

    @Test
    fun listsTheCommentsAndPostsANewOne() {
        val comments = open("a1")
        // One row, the comment passed in the intent.
        assertEquals(1, comments.mRecyclerView.adapter!!.itemCount)
        // Reads the row's comment_text, so this checks the bound text and not just the count.
        assertEquals("Budget is fine", awaitMain { comments.mRecyclerView.getChildAt(0) }.findViewById<TextView>(R.id.comment_text).text.toString())

        comments.commentInput.setText("Please add the salary")
        comments.sendButton.performClick()

        // Checked right after the click with no wait: the new comment is added to the list before
        // the backend answers.
        assertEquals(2, comments.mAdapter.itemCount)
        val posted = awaitMain {
            user.backend.collection("approvals").map { it as JsonObject }.first { it["id"].asString == "a1" }["comments"].asJsonArray.firstOrNull()?.asJsonObject
        }
        assertEquals("Please add the salary", posted["text"].asString)
        // The posted comment carries u1, not e9, the author of the seeded comment.
        assertEquals("u1", posted["employeeId"].asString)
    }

    /** A comment the backend refuses stays in the list and is queued to be sent later. */
    @Test
    fun keepsARefusedCommentForLater() {
        // "gone" is not among the seeded approvals, so the post has no approval to land on.
        val comments = open("gone")
        comments.commentInput.setText("Please add the salary")
        comments.sendButton.performClick()

        // Key "0" in the pending_requests preferences is read as the first queued entry, stored as
        // a Base64 string.
        val queued = awaitMain { RuntimeEnvironment.getApplication().getSharedPreferences("pending_requests", Context.MODE_PRIVATE).getString("0", null) }
        // Decoding the stored string must give back a comment request, not some other queued type.
        assertTrue(PersistableRequest.fromBase64(queued) is ApprovalCommentRequest)
        assertEquals(2, comments.mAdapter.itemCount)
    }
}
