/*
 * Checks the background job that fills in details for kept job ads. Each test saves one job
 * without details through the real repository and installs a WorkManager whose factory builds this
 * worker over that repository. It then enqueues the work and polls while marking the network as
 * connected. The seeded backend knows only job "j1". For j1 the saved job gains its city. For an
 * unknown id, the work is expected to be re-enqueued after one attempt, and the job keeps no
 * location. The WorkManager that was active before is put back after each test.
 */
package com.torteria.jobs_ui.works

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.database.FRAppDatabaseProvider
import app.jobs.di.JobsAdsRepositoryModule
import app.velvivel.repository.JobsAdsRepository
import app.velvivel.usecase.LoadVelviVelUseCase
import app.velvivel.usecase.UpdateJobAdUseCase
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem
import jobsapi.JobsAdsApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppClient
import stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.connectTheNetwork

/** Once online, the background refresh fills in the details of the kept job ads that have none, and tries again later when that fails. */
@RunWith(RobolectricTestRunner::class)
class UpdateLocalJobsWorkerTest {

    /**
     * Only "j1" has details, so a refresh of any other job id finds nothing and exercises the
     * retry path.
     */
    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobAdDetails": [{"jobExternalId": "j1", "id": "d1", "title": "Baker", "location": {"city": "Porto", "country": "Portugal"},
                      "jobAd": {"uuid": "ad1", "title": "Baker (m/f)"}}]}"""
    ).useAsBackend()
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The instance active before the test is captured at construction so that tearDown can
     * reinstate it after keepAndRefresh replaces it.
     */
    private val previous = WorkManagerImpl.getInstance()
    private val db = FRAppDatabaseProvider().buildDatabase(context)

    @After
    fun tearDown() {
        // The WorkManager delegate is restored first, then the database and backend that the
        // worker may still reach are closed.
        WorkManagerImpl.setDelegate(previous)
        db.close()
        backend.stop()
    }

    @Test
    fun refreshesTheKeptJobAds() {
        val repository = keepAndRefresh("j1")
        // The network is connected again on every poll, so the work's connectivity constraint is
        // met whenever the scheduler checks it.
        assertTrue("refreshed", idleMainUntil {
            connectTheNetwork()
            // single() expects exactly one kept job; the poll succeeds once its location has been
            // filled with the seeded city "Porto".
            runBlocking { repository.getSelectedJobs().first().single().location?.city == "Porto" }
        })
    }

    @Test
    fun triesAgainWhenTheBackendRefuses() {
        val repository = keepAndRefresh("j2") // an ad the backend does not know
        assertTrue("retry", idleMainUntil {
            connectTheNetwork()
            // Work is looked up by the worker's class name used as a tag, so the enqueue must tag
            // it that way for single() to find exactly one entry.
            WorkManager.getInstance(context).getWorkInfosByTag(UpdateLocalJobsWorker::class.java.name).get()
                .single().let { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED }
        })
        // Since the failed refresh wrote nothing, the kept job still has no location.
        assertNull(runBlocking { repository.getSelectedJobs().first().single().location })
    }

    /** Keeps one job ad without details and enqueues the refresh on WorkManager as the app configures it. */
    private fun keepAndRefresh(jobId: String): JobsAdsRepository {
        val repository = JobsAdsRepositoryModule().provideJobsAdsRepository(AppClient.retrofit().create(JobsAdsApi::class.java), db, AppClient.session)
        // first() waits for the save flow's first result, so the job is stored before any work is
        // enqueued.
        runBlocking { repository.saveVelviVel(listOf(JobItem(jobId, "Baker", "Porto", "R1", listOf(JobAdItem("ad1", 7, "Baker (m/f)", "PUBLIC", "en"))))).first() }
        val factory = object : WorkerFactory() {
            // The class name is not checked because this worker is the only work that these tests
            // enqueue.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                UpdateLocalJobsWorker(appContext, workerParameters, UpdateJobAdUseCase(repository), LoadVelviVelUseCase(repository))
        }
        // The factory that builds this worker (a test may have set up another WorkManager before)
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setWorkerFactory(factory).build()))
        // Enqueueing happens after the delegate swap, so the work runs on the instance that uses
        // the test's factory.
        UpdateLocalJobsWorker.enqueue(context)
        return repository
    }

}
