/*
 * Builds a JobsDetailViewModel over hand-made repositories that share AppClient's retrofit,
 * database and session. It drives one detail load against the seeded backend and checks the
 * actions it emits. The backend is seeded for each test instance and stopped after each test.
 * Events are gathered by a collector launched in the view model's own scope, so collection ends
 * with the view model. The saved state names job j1 and sets shouldOpenInReviewState, and the test
 * expects that to leave the in-progress counter selected.
 */
package com.torteria.jobs_detail_ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.CandidatesApi
import app.jobs.detail.JobDetailAction
import app.jobs.mapper.JobCounterMapper
import app.jobs.mapper.JobMapper
import app.jobsapi.JobsApi
import app.people.PeopleDataFactory
import com.torteria.peopleDomain.model.hiring.HiringState
import hiring.di.JobsModule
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

/** A job's detail: its header, and one counter per hiring state with the in-review one selected. */
@RunWith(RobolectricTestRunner::class)
class JobsDetailViewModelTest {

    /**
     * One user and one job detail whose counters are 3 new, 2 in progress and 1 hired; the
     * assertions below read exactly the name, identifier, location and the first two counters.
     */
    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobDetails": [{"id": "j1", "externalId": "j1", "name": "Baker", "vacancyHashCode": "v1", "identifier": "R1", "state": "OPEN",
                "locationString": "Porto", "hiringManagersNames": ["Bo"], "positionsCount": 2, "openedPositionsCount": 1,
                "counters": {"newState": 3, "inProgressState": 2, "hiredState": 1}, "sourcingStats": {"daysOpen": 9}}]}"""
    ).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun showsTheJobAndItsCounters() {
        val retrofit = AppClient.retrofit()
        val db = AppClient.database()
        // Both repositories are built from the same retrofit, database and session, so the job
        // data and the hiring data come from one seeded backend and one store.
        val viewModel = JobsDetailViewModel(
            JobsModule().provideJobsRepository(retrofit.create(JobsApi::class.java), JobMapper(JobCounterMapper(), session), JobsFilterRequestMapper(), db, session),
            PeopleDataFactory().createHiringDataSource(retrofit.create(CandidatesApi::class.java), db, session),
            SavedStateHandle(mapOf("jobId" to "j1", "shouldOpenInReviewState" to true)),
        )
        val events = mutableListOf<JobDetailAction>()
        // Collection starts before getJobDetails, so no early action is missed; viewModelScope
        // runs on the main dispatcher, so events fills only as the main looper is run by
        // idleMainUntil.
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }

        viewModel.getJobDetails()
        // The counters action is waited for as the last step of the load; by then the detail
        // action must have arrived exactly once, or single() throws.
        assertTrue("counters", idleMainUntil { events.any { it is JobDetailAction.JobDetailCounters } })
        val detail = events.filterIsInstance<JobDetailAction.JobDetail>().single().jobDetail
        assertEquals(listOf("Baker", "R1", "Porto"), listOf(detail.name, detail.identifier, detail.locationString))
        // last() takes the most recent counters action if more than one arrives.
        val counters = events.filterIsInstance<JobDetailAction.JobDetailCounters>().last().counterRepresentation
        // NEW carries the seed's newState 3 and IN_PROGRESS its inProgressState 2, so the pair
        // must be 3 to 2.
        assertEquals(3 to 2, counters.first { it.key == HiringState.NEW }.counterValue to counters.first { it.key == HiringState.IN_PROGRESS }.counterValue)
        assertEquals(listOf(HiringState.IN_PROGRESS), counters.filter { it.isSelected }.map { it.key })
        // The store stays open: the view model's candidate loads may still be opening it, and a close then can deadlock in Room
    }
}
