package com.torteria.backoffice

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.deeplink.DeepLink
import com.torteria.navigation.navigateToDeepLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The landing's graph: each deep link the app builds reaches its screen from the landing; the candidate screen's, from the candidate pager's graph. */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {

    /** Fragment and dialog destinations only stand on the back stack here. */
    @Navigator.Name("fragment")
    class FragmentStandIn : Navigator<NavDestination>() {
        /**
         * A bare NavDestination keeps the id and deep links the graph gives it, so no fragment
         * class has to be created.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The provider keys navigators by this name, so graph entries declared as dialogs inflate
     * against this class.
     */
    @Navigator.Name("dialog")
    class DialogStandIn : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * A new controller for every link, so no back stack carries over from the previous navigation;
     * graph defaults to the landing's graph.
     */
    private fun landing(graph: Int = R.navigation.hiring_main_flow_nav) = NavController(RuntimeEnvironment.getApplication()).apply {
        // Both navigators must be added before setGraph, since inflation looks each destination's
        // navigator up by name.
        navigatorProvider.addNavigator(FragmentStandIn())
        navigatorProvider.addNavigator(DialogStandIn())
        // setGraph inflates the graph and puts its start destination on the back stack, the point
        // each deep link is followed from.
        setGraph(graph)
    }

    @Test
    fun theAppsDeepLinksReachTheirScreensFromTheLanding() {
        // Each entry pairs a link built from sample arguments with the destination id it must end
        // on. The last four links recur in the second test's map, so they must resolve in both
        // graphs.
        mapOf(
            DeepLink.Authentication to R.id.introduction_fragment,
            DeepLink.Announcement to R.id.announcement_banner_dialog,
            DeepLink.ApprovalDetails("7") to R.id.approval_details_fragment,
            DeepLink.MyApprovals("JOB") to R.id.my_approvals_list_fragment,
            DeepLink.JobsDetail("j1", false) to R.id.job_detail_fragment,
            DeepLink.CandidateInJobList("j1", "NEW") to R.id.candidate_in_job_fragment,
            DeepLink.CandidateDetails2(profileUuid = "p1") to R.id.candidate_pager_fragment_v2,
            DeepLink.DynamicForm2("ADD_TASK_FORM") to R.id.formFragment,
            DeepLink.Messages("app1", "Bo", "j1", true, true, true) to R.id.message_list_fragment,
            DeepLink.Message2("app1", "j1", "Bo") to R.id.message_composer_fragment,
            DeepLink.AttachmentList("app1") to R.id.attachmentList,
            DeepLink.AttachmentDownloadDialog("a1") to R.id.downloadDialog,
        ).forEach { (link, screen) ->
            val nav = landing()
            nav.navigateToDeepLink(link)
            // The link's uri is the failure message, so a miss names the link; a null current
            // destination also fails.
            assertEquals(link.uri, screen, nav.currentDestination?.id)
        }
    }

    @Test
    fun theCandidateScreensLinksReachTheirScreensInTheCandidatePagersGraph() {
        // The message and attachment links are checked again here, next to the two links that only
        // this graph is tested for.
        mapOf(
            DeepLink.Messages("app1", "Bo", "j1", true, true, true) to R.id.message_list_fragment,
            DeepLink.Message2("app1", "j1", "Bo") to R.id.message_composer_fragment,
            DeepLink.AttachmentList("app1") to R.id.attachmentList,
            DeepLink.AttachmentDownloadDialog("a1") to R.id.downloadDialog,
            DeepLink.DravoTiaList(listType = "NOTES", requestMongoId = "m1", applicationUuid = "app1", allowStoryCreation = true,
                hideStories = false, storiesAlreadyPresent = false) to R.id.hire_loop_list,
            DeepLink.PublisherFrag(1, "app1", "Bo", "Li", "") to R.id.hiring_publisher_frag,
        ).forEach { (link, screen) ->
            val nav = landing(R.navigation.hiring_app_candidate_v2_flow_nav)
            // Same steps as the landing test, but the controller is inflated from the candidate
            // pager's graph instead of the default.
            nav.navigateToDeepLink(link)
            assertEquals(link.uri, screen, nav.currentDestination?.id)
        }
    }
}
