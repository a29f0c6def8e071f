package com.torteria.jobs_detail_ui

import androidx.appcompat.app.AppCompatActivity
import app.deeplink.DeepLink
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.StandInUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A job's screen, opened by its link in the app's navigation host: its name and one counter per hiring state. */
@RunWith(RobolectricTestRunner::class)
class JobsDetailFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"jobDetails": [{"id": "j1", "externalId": "j1", "name": "Baker", "vacancyHashCode": "v1", "identifier": "R1", "state": "OPEN",
                        "locationString": "Porto", "hiringManagersNames": ["Bo"], "positionsCount": 2, "openedPositionsCount": 1,
                        "counters": {"newState": 3, "inProgressState": 2, "hiredState": 1}, "sourcingStats": {"daysOpen": 9}}]}""",
                """{"login": "anna", "password": "pw", "id": "e1"}""",
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun showsTheJobAndItsCounters() {
        val screen = user.openInTheApp<JobsDetailFragment>(DeepLink.JobsDetail("j1", true))
        val counters = awaitMain { screen.bindingObject.recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals("Baker" to true, (screen.requireActivity() as AppCompatActivity).supportActionBar?.title to (counters >= 3))
    }
}
