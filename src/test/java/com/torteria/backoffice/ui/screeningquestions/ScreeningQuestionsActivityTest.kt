/*
 * Drives ScreeningQuestionsActivity the way another screen launches it. A plain caller activity
 * calls the static start, and the intent that call fires is read back through Robolectric's shadow
 * and used to build the screen. The signed-in base class supplies user, whose backend serves the
 * answers. The list fills asynchronously, so each test waits on the main looper instead of
 * asserting right after setup.
 */
package com.torteria.backoffice.ui.screeningquestions

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.StringResources2
import com.torteria.backoffice.candidates.SignedInToPeople
import com.torteria.hiring.ui.dashboard.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The older screening-questions screen, started as the first candidate screen starts it, lists the application's answers. */
@RunWith(RobolectricTestRunner::class)
class ScreeningQuestionsActivityTest : SignedInToPeople() {

    @Test
    fun listsTheApplicationsAnswers() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScreeningQuestionsActivity.start(caller, "a1")
        // Building from nextStartedActivity gives the screen whatever start put in its intent,
        // including the application id passed above.
        val activity = Robolectric.buildActivity(ScreeningQuestionsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        val list = activity.findViewById<ListView>(IdResources.list_view)
        // The adapter can still be null while loading runs, hence the safe call; application a1
        // must yield exactly one row.
        assertTrue(idleMainUntil { list.adapter?.count == 1 })
        val row = list.adapter.getView(0, null, list)
        assertEquals("Can you bake?", row.findViewById<TextView>(IdResources.question).text.toString())
        assertEquals("Every day", row.findViewById<TextView>(IdResources.answer).text.toString())
    }

    @Test
    fun answersThatFailToLoadAfterTheScreenIsClosedShowTheErrorWithoutACrash() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScreeningQuestionsActivity.start(caller, "a9") // no such application
        // The lock is held while the activity is created, paused, stopped and destroyed. Because
        // the id matches no application, the load fails only after destroy, and handling it then
        // must not crash.
        synchronized(user.backend) { // the stand-in answers only once the screen is gone
            Robolectric.buildActivity(ScreeningQuestionsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().pause().stop().destroy()
        }

        // The expected text comes from the app's own string resource. The result is read from the
        // latest toast because the activity is already destroyed.
        val error = RuntimeEnvironment.getApplication().getString(StringResources2.screening_questions_error)
        assertTrue(idleMainUntil { ShadowToast.getTextOfLatestToast() == error })
    }
}
