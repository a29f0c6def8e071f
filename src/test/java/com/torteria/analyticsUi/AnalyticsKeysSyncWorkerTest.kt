package com.torteria.analyticsUi

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.torteria.backoffice.BackOffice
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.connectTheNetwork
import com.torteria.hiring.ui.dashboard.idleMainUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppClient

/** The event-key sync as the app schedules it, built by the app's worker factory: once online it stores the keys the backend knows, which the send path's lookup then finds. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsKeysSyncWorkerTest {
    companion object {
        private lateinit var user: StandInUser

        /** Before the application is created, so the app's client is built against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"trackingEvents": [{"eventName": "Jobs clicked", "eventCategory": "dashboard", "eventKey": "mo_to_mb_user_clicked_jobs"},
                    {"eventName": "Unknown", "eventCategory": "dashboard", "eventKey": "mo_to_mb_no_such_event"}]}"""
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as BackOffice
    private val previous = WorkManagerImpl.getInstance()

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(previous)

    @Test
    fun storesTheBackendsEventKeys() {
        user.signInTheApp()
        // WorkManager as this process's BackOffice configures it (an earlier test's may linger in the JVM)
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        AnalyticsKeysSyncWorker.scheduleOneTimeSync(app)

        assertTrue(idleMainUntil {
            connectTheNetwork()
            WorkManager.getInstance(app).getWorkInfosByTag(AnalyticsKeysSyncWorker::class.java.name).get().any { it.state == WorkInfo.State.SUCCEEDED }
        })
        val db = AppClient.database()
        val known = runBlocking { db.analyticsEventMetadataDao().hasEventKey("USER_CLICKED_JOBS") }
        val unknown = runBlocking { db.analyticsEventMetadataDao().hasEventKey("USER_CLICKED_HOME") }
        db.close()
        assertEquals(true, known)
        assertFalse(unknown)
    }
}
