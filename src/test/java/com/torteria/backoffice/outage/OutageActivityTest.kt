/*
 * A Robolectric test of OutageActivity with a StandInUser whose backend is first put into outage
 * and then brought back. A retry during the outage must only show a toast and leave the screen
 * open, and a retry after it must finish the screen and start HiringMainActivity.
 */
package com.torteria.backoffice.outage

import android.os.Looper
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring_landing.HiringMainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.AppClient
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** The outage screen as BackOffice starts it: while the backend is down a retry only warns; once it answers, the screen goes back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class OutageActivityTest {
    private val user = StandInUser()

    @After
    fun tearDown() = user.stop()

    @Test
    fun returnsToTheMainScreenWhenTheBackendAnswers() {
        user.signInTheApp()
        user.backend.setOutage(true)
        val activity = Robolectric.buildActivity(OutageActivity::class.java).setup().get()

        activity.retry(null)
        // Every check moves the main looper clock one second on, so work delayed after the retry
        // can run until a toast shows up.
        assertTrue("the warning", idleMainUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); ShadowToast.getLatestToast() != null })
        assertFalse(activity.isFinishing)
        // While the backend is down, the retry starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        user.backend.setOutage(false)
        activity.retry(null)
        // With the backend answering again, the second retry finishes the screen, and the intent
        // it started targets HiringMainActivity.
        assertTrue("back to the main screen", idleMainUntil { activity.isFinishing })
        assertEquals(HiringMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
