/*
 * Starts ApplicationListActivity with two application uuids, a1 and a2, and reads the names on its
 * rows. Both uuids belong to Ann Lee in the shared people seed. rows measures and lays out the
 * list itself before reading children, so rows exist under Robolectric. The names are checked
 * before and after recreate. Tapping the second row must then start CandidateActivity for a2.
 */
package com.torteria.backoffice.candidates.ui.applications

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.candidates.SignedInToPeople
import com.torteria.backoffice.candidates.ui.pager.CandidateActivity
import com.torteria.hiring.ui.dashboard.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The list a grouped candidate-state notification opens: the notified applications by candidate name, kept over recreation, each opening the candidate screen. */
@RunWith(RobolectricTestRunner::class)
class ApplicationListActivityTest : SignedInToPeople() {

    @Test
    fun listsTheNotifiedApplicationsAndOpensOne() {
        // as CandidateStateChangedOpenedHandler builds it for two or more applications
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplicationListActivity::class.java)
            .putStringArrayListExtra("job_application_uuids", arrayListOf("a1", "a2"))
        val controller = Robolectric.buildActivity(ApplicationListActivity::class.java, intent).setup()
        // Each call looks the list up again on controller.get(), so after recreate it reads the
        // new activity's list.
        fun rows() = controller.get().findViewById<RecyclerView>(IdResources.list_view).let { list ->
            list.measure(0, 0)
            // A 1000 by 2000 layout gives both rows room to be laid out as children.
            list.layout(0, 0, 1000, 2000)
            (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun names() = rows().map { it.findViewById<TextView>(IdResources.label).text.toString() }

        // Both rows show the same name because a1 and a2 are applications of one candidate.
        assertTrue(idleMainUntil { names() == listOf("Ann Lee", "Ann Lee") })
        controller.recreate()
        assertTrue(idleMainUntil { names() == listOf("Ann Lee", "Ann Lee") })

        // The second row is a2, matching the order of the uuids in the intent.
        rows()[1].performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still pop it.
        assertTrue(idleMainUntil { shadowOf(controller.get()).peekNextStartedActivity() != null })
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(CandidateActivity::class.java.name, started.component?.className)
        assertEquals("a2", started.getStringExtra("job_application_uuid"))
    }
}
