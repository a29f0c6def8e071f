/*
 * Shows ApplicationSwitcherDialogFragment in a Robolectric AppCompatActivity with two
 * applications, passing the first as the selected one. It then checks three things: the title
 * comes from the labels map, the checkmark is visible on one row only, and tapping the second row
 * hands that application to the callback and dismisses the sheet. show() and the dismissal both
 * run as fragment transactions on the main looper. So the test idles the looper after each step
 * before it reads the fragment manager.
 */
package com.torteria.people_ui.details.screen.applicationswitcher

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel
import com.torteria.people_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sheet the candidate screen opens to switch application: the selected one is checked, a pick is reported and closes it. */
@RunWith(RobolectricTestRunner::class)
class ApplicationSwitcherDialogFragmentTest {

    /**
     * Only uuid and job vary. The other arguments are fixed or derived from uuid, so "a1" gives
     * strings such as "m-a1" and "r-a1", and job fills two fields.
     */
    private fun application(uuid: String, job: String) =
        ApplicationDomainModel(uuid, "m-$uuid", false, false, "j-$uuid", 4f, 0, null, "", job, job, "r-$uuid", null, emptyList(), null, false)

    @Test
    fun reportsThePickedApplicationAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val applications = listOf(application("a1", "Baker"), application("a2", "Cook"))
        var picked: ApplicationDomainModel? = null
        ApplicationSwitcherDialogFragment.newInstance(applications, applications[0], mapOf("CANDIDATE_DETAIL_LINKED_JOBS" to "Jobs")) { picked = it }
            .show(activity.supportFragmentManager, null)
        // show() only queues a transaction; idling runs it so the sheet and its view exist for the
        // lookups below.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.fragments.single() as ApplicationSwitcherDialogFragment
        assertEquals("Jobs", sheet.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_application_list)
        // RecyclerView creates no view holders until it is measured and laid out; the 1000 by 1000
        // pass gives both rows a holder, so the !! below holds for positions 0 and 1.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Row 0 is applications[0], the one passed as selected, so only its check is visible.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.iv_checked).visibility })

        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a2", picked?.uuid)
        // singleOrNull gives null for an empty list, so this asserts the pick removed the sheet
        // from the fragment manager.
        assertNull(activity.supportFragmentManager.fragments.singleOrNull())
    }
}
