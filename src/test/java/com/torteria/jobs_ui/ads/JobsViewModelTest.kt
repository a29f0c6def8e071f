/*
 * Drives JobsViewModel and then JobAdDetailsViewModel over one JobsAdsRepository backed by the
 * seeded backend and a Room database built for the Robolectric application. The first view model
 * lists the active jobs and keeps one. The second view model gets the same repository, fetches the
 * kept job's ad details, and its flow is checked for the loaded state. Each collector runs in its
 * own view model's scope, and the database is closed at the end of the test.
 */
package com.torteria.jobs_ui.ads

import androidx.lifecycle.viewModelScope
import app.database.FRAppDatabaseProvider
import app.jobs.di.JobsAdsRepositoryModule
import app.velvivel.usecase.RemoveJobAdUseCase
import app.velvivel.usecase.SaveVelviVelUseCase
import com.torteria.jobs_ui.jobaddetails.JobAdDetailsViewModel
import jobsapi.JobsAdsApi
import kotlinx.coroutines.launch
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

/** Job ads: the active jobs with ads are listed, one is kept for offline use, and its ad details are fetched. */
@RunWith(RobolectricTestRunner::class)
class JobsViewModelTest {

    /**
     * j1 has an ad and ad details; j2 has no velviVel list, and the test expects a one-job list,
     * so only the job with an ad is listed.
     */
    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobs": [{"externalId": "j1", "name": "Baker", "location": "Porto", "identifier": "R1", "state": "OPEN", "counts": {},
                      "velviVel": [{"uuid": "ad1", "posting_id": 7, "job_title": "Baker (m/f)", "visibility": "PUBLIC", "language_id": "en", "is_default": true, "create_timestamp": 1}]},
                     {"externalId": "j2", "name": "Cook", "state": "OPEN", "counts": {}}],
            "jobAdDetails": [{"jobExternalId": "j1", "id": "d1", "title": "Baker", "location": {"city": "Porto", "countryCode": "pt", "country": "Portugal"},
                      "jobAd": {"uuid": "ad1", "title": "Baker (m/f)", "sections": {"jobDescription": {"title": "The job", "text": "Bread"}}}}]}"""
    ).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun keepsAJobAdAndShowsItsDetails() {
        val db = FRAppDatabaseProvider().buildDatabase(RuntimeEnvironment.getApplication())
        val repository = JobsAdsRepositoryModule().provideJobsAdsRepository(AppClient.retrofit().create(JobsAdsApi::class.java), db, AppClient.session)
        val selection = JobsViewModel(repository, SaveVelviVelUseCase(repository), RemoveJobAdUseCase(repository))
        val actions = mutableListOf<JobsAdsAction>()
        // Actions are read from the state flow and collected before getActiveJobs, so the list
        // result is not missed.
        selection.viewModelScope.launch { selection.state.collect { actions += it } }

        selection.getActiveJobs()
        // Waits for the latest jobs list to hold exactly one entry, the Baker job.
        assertTrue("active jobs", idleMainUntil { actions.filterIsInstance<JobsAdsAction.JobsSuccess>().lastOrNull()?.jobs?.size == 1 })
        val baker = actions.filterIsInstance<JobsAdsAction.JobsSuccess>().last().jobs.single()
        selection.saveVelviVel(listOf(baker))
        // Empty as the latest action is taken as the save having finished.
        assertTrue("saved", idleMainUntil { actions.last() == JobsAdsAction.Empty })

        val details = JobAdDetailsViewModel(repository)
        val shown = mutableListOf<JobsAdsState>()
        details.viewModelScope.launch { details.jobAdDetailsFlow.collect { shown += it } }
        details.getJobAdDetails("j1")
        // Two states are expected; only the second, which carries the loaded details, is checked.
        assertTrue("details", idleMainUntil { shown.size == 2 })
        val ad = (shown.last() as JobsAdsState.JobAdDetailsSuccess).jobAdDetails
        // The location label joins city, upper-cased country code and country: Porto, pt, Portugal
        // becomes "Porto, PT, Portugal".
        assertEquals(listOf("Baker (m/f)", "Porto, PT, Portugal"), listOf(ad.jobAdTitle, ad.getLocationLabel()))
        // The seed's sections hold only jobDescription, so there is one section item, titled "The
        // job".
        assertEquals(listOf("The job"), ad.jobAd!!.createSectionItemList().map { it.title })
        db.close()
    }
}
