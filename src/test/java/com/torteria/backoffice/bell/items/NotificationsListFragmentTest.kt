package com.torteria.backoffice.bell.items

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torteria.backoffice.R
import com.torteria.bell_ui.BellActionView
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.hostIn
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.startTheLauncher
import com.torteria.hiring.ui.dashboard.texts
import com.torteria.hiring_landing.HiringMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The dashboard's bell opens the bell list: the stand-in's newest page of notifications, and the older page once the list is scrolled to its end. */
@RunWith(RobolectricTestRunner::class)
class NotificationsListFragmentTest {
    companion object {
        private lateinit var user: StandInUser

        /** Before the application is created, so the app's clients are built against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser("""{"bell": [${(1..22).joinToString { """{"id": "b$it", "notification_type": "CANDIDATE_APPLIED", "grouped": false, "read": true, "created_at": $it, "content": "Note $it"}""" }}]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    /** The app's launcher activity, as [openTheBell] started it. */
    private lateinit var launcher: ActivityController<HiringMainActivity>

    /** Signs in, starts the app and taps the bell on the dashboard's toolbar; gives the list screen it opens. */
    private fun openTheBell(): NotificationsListFragment {
        user.signInTheApp()
        launcher = startTheLauncher()
        val main = hostIn(launcher.get())
        assertTrue(idleMainUntil { main.navController.currentDestination?.id == R.id.dashboard_fragment })
        val toolbar = (main.requireActivity() as HiringMainActivity).binding.toolbar
        assertTrue(idleMainUntil { toolbar.menu.findItem(R.id.action_notification)?.actionView != null })
        (toolbar.menu.findItem(R.id.action_notification).actionView as BellActionView).performClick()
        return shownIn<NotificationsListFragment>(main)
    }

    @Test
    fun bellOpensTheListAndScrollingAsksTheNextPage() {
        val list = openTheBell().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(idleMainUntil { list.adapter!!.itemCount == 20 }) // the stand-in's page, newest first
        assertEquals("Note 22", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.label).text.toString())

        list.scrollToPosition(19)
        assertTrue(idleMainUntil { list.adapter!!.itemCount == 22 }) // the page before the last item shown
    }

    @Test
    fun aNextPageThatFailsIsAskedAgainOnTheNextScroll() {
        val screen = openTheBell()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(idleMainUntil { list.adapter!!.itemCount == 20 })
        val error = screen.getString(resources.R.string.general_error_msg)
        user.backend.setOutage(true)
        try {
            list.scrollToPosition(19) // the next page fails
            assertTrue(idleMainUntil { error in texts(screen.requireActivity().window.decorView) })
        } finally {
            user.backend.setOutage(false)
        }
        list.scrollBy(0, -1) // the user scrolls on
        assertTrue(idleMainUntil { list.adapter!!.itemCount == 22 })
    }

    @Test
    fun aRefreshThatFailsStopsItsSpinner() {
        val screen = openTheBell()
        assertTrue(idleMainUntil { screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount == 20 })
        val spinner = screen.requireView().findViewById<SwipeRefreshLayout>(R.id.ptr_layout)!!
        user.backend.setOutage(true)
        try {
            spinner.isRefreshing = true // the user pulls the list down
            screen.onRefresh()
            assertTrue(idleMainUntil { !spinner.isRefreshing })
        } finally {
            user.backend.setOutage(false)
        }
    }

    @Test
    fun turningTheDeviceKeepsTheListShown() {
        val list = openTheBell().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(idleMainUntil { list.adapter!!.itemCount == 20 })

        launcher.recreate() // the user turns the device
        val turned = shownIn<NotificationsListFragment>(hostIn(launcher.get())).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(idleMainUntil { turned.adapter!!.itemCount == 20 })
    }

    @Test
    fun refreshingToAnEmptyBellEmptiesTheList() {
        val screen = openTheBell()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(idleMainUntil { list.adapter!!.itemCount == 20 })

        val bell = user.backend.collection("bell")
        val notifications = bell.deepCopy()
        try {
            while (bell.size() > 0) bell.remove(0) // every notification is gone on the backend
            screen.onRefresh() // the user pulls the list down
            assertTrue(idleMainUntil { list.adapter!!.itemCount == 0 && list.childCount == 0 })
        } finally {
            bell.addAll(notifications)
        }
    }
}
