/*
 * Builds JobsViewModel from a HiringJobsInteractor and a filters repository, both over the seeded
 * backend. It walks the view model through a first page, the next chunk and a search. Events are
 * gathered from eventsFlow by a collector in the view model's scope. jobs() reads the latest
 * ShowJobs payload each time it is called, so each wait sees the newest list.
 */
package com.torteria.jobs_ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.jobs.HiringJobsInteractor
import app.jobs.mapper.JobCounterMapper
import app.jobs.mapper.JobMapper
import app.jobsapi.JobsApi
import hiring.di.JobsModule
import jobs.filter.mapping.JobsFilterMapper
import jobs.filter.mapping.JobsFilterOptionMapper
import jobs.filter.mapping.JobsFilterRequestMapper
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AppClient
import stubs.backend.AppClient.session
import stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** The jobs list against the stand-in: first page, the next chunk, a search, and the filters it loads. */
@RunWith(RobolectricTestRunner::class)
class JobsViewModelTest {

    /**
     * 25 jobs named Job 1 to Job 25, so a page of 20 leaves 5 for the next chunk; the one filter
     * is state.
     */
    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobs": [${(1..25).joinToString(",") { """{"externalId": "j$it", "name": "Job $it", "identifier": "R$it", "location": "Porto", "state": "OPEN", "active": true, "posted": true, "modifiedDate": $it, "hiringManagersNames": ["Bo"], "recruitersNames": [], "counts": {"justApplied": $it}}""" }}],
            "jobFilters": [{"key": "state", "title": "state", "filterType": "FILTER_MULTI_SELECTION", "value": [{"key": "OPEN", "name": "Open", "count": 25}]}]}"""
    ).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun listsPagesSearchesAndLoadsFilters() {
        val api = AppClient.retrofit().create(JobsApi::class.java)
        val db = AppClient.database()
        val module = JobsModule()
        val viewModel = JobsViewModel(
            HiringJobsInteractor(module.provideJobsRepository(api, JobMapper(JobCounterMapper(), session), JobsFilterRequestMapper(), db, session)),
            module.provideJobsFiltersRepository(api, db, JobsFilterRequestMapper(), JobsFilterMapper(JobsFilterOptionMapper()), session),
            SavedStateHandle(),
        )
        val events = mutableListOf<JobsEvent>()
        viewModel.viewModelScope.launch { viewModel.eventsFlow.collect { events += it } }
        // Returns null until a ShowJobs event has arrived, which keeps the waits below false until
        // then.
        val jobs = { events.filterIsInstance<JobsEvent.ShowJobs>().lastOrNull()?.jobsItem }

        // An empty query loads the first page: 20 of the 25 seeded jobs.
        viewModel.applySearchQuery(true, "")
        assertTrue("first page", idleMainUntil { jobs()?.jobs?.size == 20 })
        // jobsCount holds the total on the backend, 25, not the page size.
        assertEquals(25, viewModel.jobsCount.value)
        // The filters are loaded along with the first page; the one seeded key is state.
        assertEquals(listOf("state"), events.filterIsInstance<JobsEvent.ShowFilters>().first().filters.map { it.key })

        viewModel.loadNextChunk()
        // The next chunk adds the remaining 5 to the 20 already shown.
        assertTrue("second page", idleMainUntil { jobs()?.jobs?.size == 25 })

        // Only Job 7 matches "job 7": the query is lower-case and the names capitalised, so the
        // match ignores case, and Job 17 does not contain it.
        viewModel.applySearchQuery(query = "job 7")
        assertTrue("search", idleMainUntil { jobs()?.totalFound == 1 })
        db.close()
    }
}
