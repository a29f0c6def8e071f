package com.torteria.backoffice.approvals.ui.list

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torteria.approvals_ui.myapprovals.MyApprovalsListFragment
import com.torteria.backoffice.R
import com.torteria.backoffice.approvals.api.v1.ReferenceType
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.ApprovalsSeed.approval
import stubs.backend.ApprovalsSeed.USER
import stubs.backend.ApprovalsSeed.approvals

/** The older "my approvals" screen, started by its launcher for offers: it hosts the approvals list, which shows the offers waiting for the user. */
@RunWith(RobolectricTestRunner::class)
class MyApprovalsActivityTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // a1 is given no type and a3 is typed OFFER, so an OFFER list built from this seed
            // holds one row.
            user = StandInUser(approvals(
                approval("a1", "PENDING", "PENDING"),
                approval("a3", "PENDING", "PENDING", type = "OFFER"),
            ), USER)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun listsTheOffersWaitingForTheUser() {
        user.signInTheApp()
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Under Robolectric, start only records the intent on the caller; nothing is launched yet.
        MyApprovalsActivity.Launcher().start(caller, ReferenceType.OFFER)
        // nextStartedActivity pops the recorded intent, so the activity is built from exactly what
        // the Launcher put in it.
        val activity = Robolectric.buildActivity(MyApprovalsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertEquals("Offer approvals", activity.findViewById<TextView>(R.id.screen_title)!!.text.toString())

        val list = activity.supportFragmentManager.findFragmentById(R.id.container) as MyApprovalsListFragment
        // takeIf turns an empty adapter into null, so the wait ends only once rows have loaded;
        // the next line then requires exactly one.
        val shown = awaitMain { list.bindingObject.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(1, shown)
    }

    @Test
    fun keepsItsTitleWhenRecreated() {
        user.signInTheApp()
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MyApprovalsActivity.Launcher().start(caller, ReferenceType.OFFER)
        // recreate after setup rebuilds the activity from the same intent and saved state, which
        // is what the title must survive.
        val activity = Robolectric.buildActivity(MyApprovalsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().recreate().get()
        assertEquals("Offer approvals", activity.findViewById<TextView>(R.id.screen_title)!!.text.toString())
    }
}
