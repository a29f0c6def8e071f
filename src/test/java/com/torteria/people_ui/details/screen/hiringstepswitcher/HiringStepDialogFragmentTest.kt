/*
 * Shows HiringStepDialogFragment over three steps, with the first passed as current. It checks
 * that only that row shows its check, that the third step's row is not clickable, and that tapping
 * the second row reports that step and dismisses the sheet. A second test recreates the activity
 * while the sheet is open and expects no sheet in the rebuilt activity's fragment manager. Every
 * show, click and recreate is followed by idling the main looper, because fragment transactions
 * run there.
 */
package com.torteria.people_ui.details.screen.hiringstepswitcher

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteria.peopleDomain.model.hiring.details.HiringStepState
import com.torteria.people_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hiring-step sheet the candidate screen opens: the current step is checked, a disabled one cannot be picked, a pick is reported and closes it. */
@RunWith(RobolectricTestRunner::class)
class HiringStepDialogFragmentTest {

    @Test
    fun reportsThePickedStepAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The three steps differ only in their trailing flags: the first has the last two true and
        // is passed as selected, the third has both false and its row must not be clickable.
        val steps = listOf(
            HiringStepState("New", null, "NEW", false, true, true),
            HiringStepState("Interview", null, "INTERVIEW", false, true, false),
            HiringStepState("Offer", null, "OFFER", false, false, false),
        )
        var picked: HiringStepState? = null
        HiringStepDialogFragment.newInstance(steps, steps[0], mapOf("CANDIDATE_DETAIL_MOVE_FORWARD" to "Move forward")) { picked = it }
            .show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.fragments.single() as HiringStepDialogFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_hiring_step_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // The 1000 by 1000 layout above gives all three rows holders, so the !! is safe for
        // positions 0 to 2.
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.iv_checked).visibility })
        // The third step, with its flags false, is the one expected to reject taps.
        assertFalse(rows[2].isClickable)

        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The third constructor argument is what the callback exposes as stateKey, so "INTERVIEW"
        // identifies the second row.
        assertEquals("INTERVIEW", picked?.stateKey)
        assertNull(activity.supportFragmentManager.fragments.singleOrNull())
    }

    @Test
    fun anOpenSheetClosesWhenItsActivityIsRecreated() {
        // The controller is kept, not just the activity, so recreate() can be called on it later.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val steps = listOf(HiringStepState("New", null, "NEW", false, true, true))
        HiringStepDialogFragment.newInstance(steps, steps[0], emptyMap()) { }.show(controller.get().supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys the activity and builds a new one from its saved state; the
        // assertion below reads the new instance through controller.get().
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.fragments.singleOrNull())
    }
}
