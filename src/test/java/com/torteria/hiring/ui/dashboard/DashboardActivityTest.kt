package com.torteria.hiring.ui.dashboard

import androidx.navigation.Navigation
import bell.BellCountListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torteria.backoffice.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older dashboard host, started as Android would for a signed-in user: the tabs of the user's plan, and the unread count reaching its bell listener. */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    companion object {
        private lateinit var user: StandInUser

        /** Before the application is created, so the app's clients are built against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"bell": [{"id": "b1", "read": false, "created_at": 1}, {"id": "b2", "read": false, "created_at": 2}, {"id": "b3", "read": true, "created_at": 3}]}""",
                """{"login": "anna", "password": "pw", "id": "u1", "firstName": "Anna", "lastName": "Lee", "email": "anna@x", "accountState": "ACTIVE",
                    "image": "", "externalId": "ext-1", "accessAllowed": true, "companyName": "Acme", "roles": [], "identity": {"tenantId": "t1", "employeeRoles": []}}"""
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun showsThePlansTabsAndTellsTheBellListenerTheUnreadCount() {
        user.signInTheApp()
        val counts = mutableListOf<Int>()
        val started = Robolectric.buildActivity(DashboardActivity::class.java).create()
        // As a tab does when it attaches
        started.get().setBellListener(object : BellCountListener {
            override fun onCountChanged(count: Int) {
                counts += count
            }
        })
        val dashboard = started.start().postCreate(null).resume().visible().get()

        // No "approvals" feature: the start plan's graph and its four tabs, home first
        val tabs = Navigation.findNavController(dashboard, R.id.nav_host_fragment_activity_dashboard)
        assertEquals(R.id.mobile_navigation_smart_start_plan, tabs.graph.id)
        assertEquals(R.id.navigation_home, tabs.currentDestination?.id)
        val bottom = dashboard.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_jobs, R.id.navigation_people, R.id.navigation_interviews),
            (0 until bottom.menu.size()).map { bottom.menu.getItem(it).itemId })

        assertTrue(idleMainUntil { counts.lastOrNull() == 2 }) // the backend's unread count
        bottom.selectedItemId = R.id.navigation_jobs
        assertTrue(idleMainUntil { tabs.currentDestination?.id == R.id.navigation_jobs })
    }
}
