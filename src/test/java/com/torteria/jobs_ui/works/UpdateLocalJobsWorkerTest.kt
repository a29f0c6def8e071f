package com.torteria.jobs_ui.works

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.database.FRAppDatabaseProvider
import app.jobs.di.JobsAdsRepositoryModule
import app.velvivel.usecase.LoadVelviVelUseCase
import app.velvivel.usecase.UpdateJobAdUseCase
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem
import jobsapi.JobsAdsApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.AppClient
import stubs.backend.BackendStandIn

/** Once online, the background refresh fills in the details of the kept job ads that have none. */
@RunWith(RobolectricTestRunner::class)
class UpdateLocalJobsWorkerTest {

    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobAdDetails": [{"jobExternalId": "j1", "id": "d1", "title": "Baker", "location": {"city": "Porto", "country": "Portugal"},
                      "jobAd": {"uuid": "ad1", "title": "Baker (m/f)"}}]}"""
    ).useAsBackend()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun refreshesTheKeptJobAds() {
        val db = FRAppDatabaseProvider().buildDatabase(context)
        val repository = JobsAdsRepositoryModule().provideJobsAdsRepository(AppClient.retrofit().create(JobsAdsApi::class.java), db, AppClient.session)
        runBlocking { repository.saveVelviVel(listOf(JobItem("j1", "Baker", "Porto", "R1", listOf(JobAdItem("ad1", 7, "Baker (m/f)", "PUBLIC", "en"))))).first() }
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                UpdateLocalJobsWorker(appContext, workerParameters, UpdateJobAdUseCase(repository), LoadVelviVelUseCase(repository))
        }
        // WorkManager as the app configures it, with the factory that builds this worker (a test may have set up another)
        val previous = WorkManagerImpl.getInstance()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setWorkerFactory(factory).build()))

        UpdateLocalJobsWorker.enqueue(context)
        AppClient.await("refreshed") {
            connectNetwork()
            runBlocking { repository.getSelectedJobs().first().single().location?.city == "Porto" }
        }
        WorkManagerImpl.setDelegate(previous)
        db.close()
    }

    /** Tells WorkManager's network callbacks that the device is online, as Android would. */
    private fun connectNetwork() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
    }
}
