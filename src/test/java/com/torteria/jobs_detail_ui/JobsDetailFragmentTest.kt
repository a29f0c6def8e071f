package com.torteria.jobs_detail_ui

import androidx.appcompat.app.AppCompatActivity
import app.deeplink.DeepLink
import com.torteria.usertasks.TasksStandIn.Companion.awaitMain
import com.torteria.usertasks.openInTheApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** A job's screen, opened by its link in the app's navigation host: its name and one counter per hiring state. */
@RunWith(RobolectricTestRunner::class)
class JobsDetailFragmentTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("native.key", "test-key")
            backend = BackendStandIn.start(0).seed(
                """{"users": [{"login": "anna", "password": "pw", "id": "e1"}],
                    "jobDetails": [{"id": "j1", "externalId": "j1", "name": "Baker", "vacancyHashCode": "v1", "identifier": "R1", "state": "OPEN",
                        "locationString": "Porto", "hiringManagersNames": ["Bo"], "positionsCount": 2, "openedPositionsCount": 1,
                        "counters": {"newState": 3, "inProgressState": 2, "hiredState": 1}, "sourcingStats": {"daysOpen": 9}}]}"""
            ).useAsBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun showsTheJobAndItsCounters() {
        val screen = openInTheApp<JobsDetailFragment>(DeepLink.JobsDetail("j1", true))
        val counters = awaitMain { screen.bindingObject.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals("Baker" to true, (screen.requireActivity() as AppCompatActivity).supportActionBar?.title to (counters >= 3))
    }
}
