/*
 * Checks the update states that InAppUpdate emits for an update offered by Play's fake update
 * manager at a chosen priority. The two tests together put the boundary between priorities 4 and
 * 5. Priority 5 gives Immediate and priority 4 gives NoUpdate.
 */
package com.torteria.hiring_landing.inappupdate

import android.os.Looper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {

    /**
     * The fake reports an immediate update to version code 2 at the given priority. Its
     * appUpdateInfo task completes on the main looper, so the looper is idled before the result is
     * read.
     */
    private fun updateInfo(priority: Int): AppUpdateInfo {
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        play.setUpdatePriority(priority)
        val task = play.appUpdateInfo
        shadowOf(Looper.getMainLooper()).idle()
        return task.result
    }

    /**
     * All emitted states are returned, not just the last one. An extra or repeated emission would
     * therefore fail the equality checks.
     */
    private fun statesFor(info: AppUpdateInfo): List<UpdateState> {
        val inAppUpdate = InAppUpdate()
        val states = mutableListOf<UpdateState>()
        CoroutineScope(Dispatchers.Main.immediate).launch { inAppUpdate.events.collect { states += it } }
        inAppUpdate.determineUpdateNeed(info)
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun playUpdateOfTopPriorityIsOfferedAsImmediate() {
        val info = updateInfo(priority = 5)
        assertEquals(listOf(UpdateState.Immediate(info)), statesFor(info))
    }

    @Test
    fun lowerPriorityUpdateIsNotOffered() {
        assertEquals(listOf(UpdateState.NoUpdate), statesFor(updateInfo(priority = 4)))
    }
}
