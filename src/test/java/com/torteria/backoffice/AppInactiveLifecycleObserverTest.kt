package com.torteria.backoffice

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.launchTheApp
import features.FeatureFlags
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's startup observer logs the signed-in user out when the app comes back after 3 minutes in the background, with
 * its flag on; the launcher then sends the user to login.
 */
@RunWith(RobolectricTestRunner::class)
class AppInactiveLifecycleObserverTest {
    private val user = StandInUser()

    @After
    fun tearDown() = user.stop()

    @Test
    fun logsOutOnlyAfterThreeMinutesAwayWithTheFlagOn() {
        val session = user.signInTheApp()
        // A new process has no activity yet; the JVM's one ProcessLifecycleOwner still counts the activities of earlier tests
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()

        /** The app goes to the background, the clock passes [away] ms, the app comes back. */
        fun comeBackAfter(away: Long, flagOn: Boolean) {
            FeatureFlags.setFeatures(if (flagOn) listOf("hiring_app_auto_logout") else emptyList<String>())
            screen.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
            AppInactiveLifecycleObserver.setInactiveSince(AppInactiveLifecycleObserver.getInactiveSince() - away)
            screen.restart().resume()
            assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } // a logout runs in the background
        }

        comeBackAfter(170_000, flagOn = true)
        assertTrue(session.isLoggedIn())
        comeBackAfter(180_000, flagOn = false)
        assertTrue(session.isLoggedIn())
        comeBackAfter(180_000, flagOn = true)
        assertTrue(idleMainUntil { !session.isLoggedIn() })

        val host = launchTheApp()
        assertTrue(idleMainUntil { host.navController.currentDestination?.id == R.id.introduction_fragment })
    }
}
