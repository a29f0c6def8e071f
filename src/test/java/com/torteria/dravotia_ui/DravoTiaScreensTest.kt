package com.torteria.dravotia_ui

import androidx.recyclerview.widget.RecyclerView
import app.deeplink.DeepLink
import app.dravotia.res.ViewIds
import com.google.android.material.tabs.TabLayout
import com.torteria.backoffice.R
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import com.torteria.dravotia_ui.detail.DravoTiaStoryDetailFragment
import com.torteria.hiring.ui.dashboard.DashboardFragment
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.launchTheApp
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.ui.home.HiringHomeFragment
import com.torteria.publisherUi.PublisherMessageComposerFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.navigation.fragment.NavHostFragment

/** The story screens as the app reaches them: the feed on the dashboard's activity tab, a story from the feed, the publisher by its link. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaScreensTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser("""{"stories": [${story("s1", 20, extra = """, "comments": [{"id": "c1", "comment": "First",
                "authorFullName": "Bo", "authorExternalId": "e2", "createDate": 5}]""")}, ${story("s2", 10)}]}""",
                """{"login": "anna", "password": "pw", "id": "e1", "name": "Ann Lee"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /** Starts the app signed in and opens the dashboard's activity tab; gives the launcher's host and the feed. */
    private fun openTheFeed(): Pair<NavHostFragment, RecyclerView> {
        user.signInTheApp()
        val main = launchTheApp()
        val dashboard = awaitMain { main.childFragmentManager.primaryNavigationFragment as? DashboardFragment }
        val tabs = dashboard.childFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as NavHostFragment
        val home = awaitMain { tabs.childFragmentManager.primaryNavigationFragment as? HiringHomeFragment }
        val tabLayout = home.requireView().findViewById<TabLayout>(R.id.tl_home)!!
        tabLayout.getTabAt(tabLayout.tabCount - 1)!!.select()
        return main to awaitMain { home.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(ViewIds.rv_hire_loop) } }
    }

    @Test
    fun feedOnTheActivityTabShowsTheStories() {
        val (_, feed) = openTheFeed()
        assertEquals(2, awaitMain { feed.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun storyTappedInTheFeedShowsItsCommentsAndTakesANewOne() {
        val (main, feed) = openTheFeed()
        awaitMain { feed.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val screen = shownIn<DravoTiaStoryDetailFragment>(main).bindingObject
        assertTrue(idleMainUntil { screen.recyclerView.adapter?.itemCount == 1 })
        assertEquals("Story s1", screen.headerLayout.commentText.text.toString())

        screen.commentSection.commentInput.setText("Nice")
        screen.commentSection.commentSendAction.performClick()
        assertTrue(idleMainUntil { screen.recyclerView.adapter?.itemCount == 2 })
        assertEquals("Nice", user.backend.collection("stories")[0].asJsonObject["comments"].asJsonArray[1].asJsonObject["comment"].asString)
    }

    @Test
    fun publisherOpensWithItsVisibilityChoices() {
        val screen = user.openInTheApp<PublisherMessageComposerFragment>(DeepLink.PublisherFrag())
        assertTrue(screen.bindingObject.spinner.adapter.count > 0)
    }
}
