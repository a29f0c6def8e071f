package com.torteria.dravotia_ui

import androidx.recyclerview.widget.RecyclerView
import app.deeplink.DeepLink
import app.dravotia.res.ViewIds
import com.google.android.material.tabs.TabLayout
import com.torteria.backoffice.R
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import com.torteria.hiring.ui.dashboard.DashboardFragment
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.launchTheApp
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

/** The story screens as the app reaches them: the feed on the dashboard's activity tab, the publisher by its link. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaScreensTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser("""{"stories": [${story("s1", 20)}, ${story("s2", 10)}]}""",
                """{"login": "anna", "password": "pw", "id": "e1", "name": "Ann Lee"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun feedOnTheActivityTabShowsTheStories() {
        user.signInTheApp()
        val main = launchTheApp()
        val dashboard = awaitMain { main.childFragmentManager.primaryNavigationFragment as? DashboardFragment }
        val tabs = dashboard.childFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as NavHostFragment
        val home = awaitMain { tabs.childFragmentManager.primaryNavigationFragment as? HiringHomeFragment }
        val tabLayout = home.requireView().findViewById<TabLayout>(R.id.tl_home)!!
        tabLayout.getTabAt(tabLayout.tabCount - 1)!!.select()

        val feed = awaitMain { home.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(ViewIds.rv_hire_loop) } }
        assertEquals(2, awaitMain { feed.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun publisherOpensWithItsVisibilityChoices() {
        val screen = user.openInTheApp<PublisherMessageComposerFragment>(DeepLink.PublisherFrag())
        assertTrue(screen.bindingObject.spinner.adapter.count > 0)
    }
}
