/*
 * Shares one filters repository between JobsViewModel and JobsFiltersOptionViewModel, so a
 * selection applied through the options view model changes what the jobs list loads next. The jobs
 * are first loaded unfiltered. Then the options of the state filter are loaded, Closed is picked
 * and applied, and a reload of the list is expected to find only the closed jobs. Both view models
 * collect into lists from their own scopes, and the test closes the AppClient database at the end.
 */
package com.torteria.jobs_ui.list.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.jobs.HiringJobsInteractor
import app.jobs.mapper.JobCounterMapper
import app.jobs.mapper.JobMapper
import app.jobsapi.JobsApi
import com.torteria.jobs_ui.list.JobsEvent
import com.torteria.jobs_ui.list.JobsViewModel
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

/** The options of one filter: picking one and applying it narrows the jobs list. */
@RunWith(RobolectricTestRunner::class)
class JobsFiltersOptionViewModelTest {

    /**
     * Six jobs; those whose number divides by 3, j3 and j6, are CLOSED and the other four OPEN,
     * which matches the filter's counts of 4 and 2.
     */
    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobs": [${(1..6).joinToString(",") { """{"externalId": "j$it", "name": "Job $it", "identifier": "R$it", "location": "Porto", "state": "${if (it % 3 == 0) "CLOSED" else "OPEN"}", "modifiedDate": $it, "hiringManagersNames": [], "recruitersNames": [], "counts": {}}""" }}],
            "jobFilters": [{"key": "state", "title": "state", "filterType": "FILTER_MULTI_SELECTION", "value": [{"key": "OPEN", "name": "Open", "count": 4}, {"key": "CLOSED", "name": "Closed", "count": 2}]}]}"""
    ).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun anAppliedOptionFiltersTheJobs() {
        val api = AppClient.retrofit().create(JobsApi::class.java)
        val db = AppClient.database()
        // This one repository instance goes to both view models, so the applied selection is what
        // the jobs list reads.
        val filters = JobsModule().provideJobsFiltersRepository(api, db, JobsFilterRequestMapper(), JobsFilterMapper(JobsFilterOptionMapper()), session)
        // The jobs repository comes from a second JobsModule but uses the same api, db and
        // session.
        val jobs = JobsViewModel(
            HiringJobsInteractor(JobsModule().provideJobsRepository(api, JobMapper(JobCounterMapper(), session), JobsFilterRequestMapper(), db, session)),
            filters, SavedStateHandle(),
        )
        val events = mutableListOf<JobsEvent>()
        jobs.viewModelScope.launch { jobs.eventsFlow.collect { events += it } }
        jobs.applySearchQuery(true, "")
        // All six jobs are found before any filter is applied.
        assertTrue("all jobs", idleMainUntil { events.filterIsInstance<JobsEvent.ShowJobs>().lastOrNull()?.jobsItem?.totalFound == 6 })

        // The saved state names the state filter; the options then load without a further call.
        val options = JobsFiltersOptionViewModel(filters, SavedStateHandle(mapOf("filterKey" to "state")))
        val states = mutableListOf<JobsFiltersState>()
        options.viewModelScope.launch { options.selectionEvents.collect { states += it } }
        // The options count as loaded only when Loaded is the latest state.
        assertTrue("options", idleMainUntil { states.lastOrNull() is JobsFiltersState.Loaded })
        val loaded = states.last() as JobsFiltersState.Loaded
        assertEquals(listOf("Open", "Closed"), loaded.jobOptions.map { it.name })

        // Index 1 is Closed, per the order just asserted.
        options.selectJobFilterOption(listOf(loaded.jobOptions[1]))
        options.applySelection()
        // Empty appearing among the states is taken as the selection having been applied.
        assertTrue("applied", idleMainUntil { JobsFiltersState.Empty in states })

        // The reload is expected to use the applied Closed filter, so it finds j3 and j6.
        jobs.applySearchQuery(true)
        assertTrue("closed jobs", idleMainUntil { events.filterIsInstance<JobsEvent.ShowJobs>().lastOrNull()?.jobsItem?.totalFound == 2 })
        db.close()
    }
}
