package com.torteria.approvals_ui.details

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.approvals2.LeaveCommentBinding
import app.deeplink.DeepLink
import com.torteria.approvals_ui.details.leavecomment.LeaveCommentFragment
import com.torteria.backoffice.R
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.DashboardFragment
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring_landing.HiringMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.ApprovalsSeed.approval
import stubs.backend.ApprovalsSeed.USER
import stubs.backend.ApprovalsSeed.approvals

/** An approval's screen, opened by its link in the app's navigation host or by an App Link through the launcher: it shows the approval; approving it, or a comment left from it, reaches the backend. */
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
        // once loaded, the pager shows in place of the loading view
        awaitMain { screen.bindingObject.pager.takeIf { it.isShown } }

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
        awaitMain { screen.bindingObject.item?.comments?.singleOrNull()?.text?.takeIf { it == "Looks good" } } // and shown on the reloaded details
    }

    @Test
    fun appLinkOpensTheApprovalOnce() {
        user.signInTheApp()
        val context = RuntimeEnvironment.getApplication()
        fun link(id: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.talenthubhq.example/approvals/$id"))
            .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(HiringMainActivity::class.java.name, context.packageManager.resolveActivity(link("a1").setPackage(context.packageName), 0)!!.activityInfo.name)

        // Each link starts the launcher afresh, as from a browser; the next one names another approval.
        repeat(3) { listOf("a1", "a2").forEach { id ->
            var main = Robolectric.buildActivity(HiringMainActivity::class.java, link(id)).setup().get()
            // From the browser's task, navigation restarts the app's task with the link; Android starts what it asks for.
            shadowOf(main).nextStartedActivity?.let { main = Robolectric.buildActivity(HiringMainActivity::class.java, it).setup().get() }
            val host = main.supportFragmentManager.findFragmentById(app.deeplink.R.id.nav_host_fragment) as NavHostFragment
            assertEquals(id, awaitMain { shownIn<ApprovalDetailsFragment>(host).bindingObject.item }.id)

            // Leaving the approval: the landing, having taken the link, goes on to the dashboard, once.
            main.onBackPressedDispatcher.onBackPressed()
            shownIn<DashboardFragment>(host)
            assertEquals(1, host.navController.currentBackStack.value.count { it.destination.id == R.id.dashboard_fragment })
        } }
    }

    private fun approval(id: String) = user.backend.collection("approvals").map { it.asJsonObject }.single { it["id"].asString == id }
}
