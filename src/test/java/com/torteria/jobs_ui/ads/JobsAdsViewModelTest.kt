/*
 * Checks JobsAdsViewModel against a Room database built for the Robolectric application and a
 * repository over the seeded backend. The repository's active-jobs flow is first run to
 * completion, so the fetched jobs are on the device before the view model reads its local list.
 * The test then keeps both jobs and lets one go. It reads the stored selection straight from the
 * repository to see the result. The database is built here rather than taken from AppClient, so
 * the test closes it itself.
 */
package com.torteria.jobs_ui.ads

import androidx.lifecycle.viewModelScope
import app.database.FRAppDatabaseProvider
import app.jobs.di.JobsAdsRepositoryModule
import app.velvivel.usecase.RemoveJobAdUseCase
import app.velvivel.usecase.SaveVelviVelUseCase
import jobsapi.JobsAdsApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppClient
import stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** The list of job ads kept offline: the fetched jobs listed from the device, kept, then one let go again. */
@RunWith(RobolectricTestRunner::class)
class JobsAdsViewModelTest {

    /**
     * Two jobs, Baker and Cook, come from one template; each has one ad titled after the job plus
     * " (m/f)", which is the title checked at the end.
     */
    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobs": [${listOf("Baker", "Cook").joinToString(",") { """{"externalId": "$it", "name": "$it", "location": "Porto", "state": "OPEN", "counts": {},
                "velviVel": [{"uuid": "ad-$it", "posting_id": 7, "job_title": "$it (m/f)", "visibility": "PUBLIC", "language_id": "en", "is_default": true, "create_timestamp": 1}]}""" }}]}"""
    ).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun keepsTheListedJobAdsAndLetsOneGo() {
        val db = FRAppDatabaseProvider().buildDatabase(RuntimeEnvironment.getApplication())
        val repository = JobsAdsRepositoryModule().provideJobsAdsRepository(AppClient.retrofit().create(JobsAdsApi::class.java), db, AppClient.session)
        // Runs the active-jobs flow to completion so its jobs are stored before the view model is
        // created; nothing it emits is kept.
        runBlocking { repository.getAllActiveJobs(null, "").collect {} }
        val viewModel = JobsAdsViewModel(repository, SaveVelviVelUseCase(repository), RemoveJobAdUseCase(repository))
        val states = mutableListOf<JobsAdsState>()
        viewModel.viewModelScope.launch { viewModel.events.collect { states += it } }

        viewModel.getAllLocalJobs()
        // The list counts as loaded only when AllLocalJobsSuccess is the latest state, not merely
        // one seen earlier.
        assertTrue("local jobs", idleMainUntil { states.lastOrNull() is JobsAdsState.AllLocalJobsSuccess })
        val jobs = (states.last() as JobsAdsState.AllLocalJobsSuccess).jobs
        // Sorted because only which jobs are stored is checked, not their order.
        assertEquals(listOf("Baker", "Cook"), jobs.map { it.name }.sorted())

        viewModel.saveVelviVel(jobs)
        // Idle as the latest state after the save is taken as both jobs having been kept.
        assertTrue("kept", idleMainUntil { states.last() == JobsAdsState.Idle })
        viewModel.handleUnselectedJobs(jobs.filter { it.name == "Cook" })
        // Polls the stored selection until one job remains, since letting Cook go completes
        // asynchronously.
        assertTrue("let go", idleMainUntil { runBlocking { repository.getSelectedJobs().first() }.size == 1 })
        // The remaining entry is Baker, identified by its ad title.
        assertEquals(listOf("Baker (m/f)"), runBlocking { repository.getSelectedJobs().first() }.map { it.jobAdTitle })
        db.close()
    }
}
