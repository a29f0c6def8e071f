package com.torteria.jobs_ui.list.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.jobsapi.JobsApi
import com.torteria.jobs_domain.list.filter.JobsFilter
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

/** The filters screen lists only the filter keys the jobs list hands it, once loaded from the backend. */
@RunWith(RobolectricTestRunner::class)
class JobsFiltersViewModelTest {

    /**
     * Two groups are seeded so that dropping one is observable: if the saved-state filter were
     * ignored, the final list would read "State", "Location".
     */
    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobFilters": [{"key": "state", "title": "State", "filterType": "FILTER_MULTI_SELECTION", "value": [{"key": "OPEN", "name": "Open", "count": 4}]},
                           {"key": "location", "title": "Location", "filterType": "FILTER_MULTI_SELECTION", "value": [{"key": "PT", "name": "Porto", "count": 4}]}]}"""
    ).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun showsOnlyTheFiltersHandedOver() {
        val db = AppClient.database()
        val filters = JobsModule().provideJobsFiltersRepository(AppClient.retrofit().create(JobsApi::class.java), db,
            JobsFilterRequestMapper(), JobsFilterMapper(JobsFilterOptionMapper()), session)
        // The keys arrive as a JSON array string under "filtersToShow", so only the "location"
        // group should reach the screen.
        val viewModel = JobsFiltersViewModel(filters, SavedStateHandle(mapOf("filtersToShow" to "[\"location\"]")))
        val shown = mutableListOf<List<JobsFilter>>()
        // Collection starts before the load so that every emission caused by the load is recorded
        // in shown.
        viewModel.viewModelScope.launch { viewModel.observeJobsFilters().collect { shown += it } }

        viewModel.loadJobsFilters()
        // Empty emissions before the data arrives are skipped: the wait ends only once the latest
        // list has at least one entry.
        assertTrue("filters", idleMainUntil { shown.lastOrNull()?.isNotEmpty() == true })
        assertEquals(listOf("Location"), shown.last().map { it.title })
        // The database opened for this test is closed at its end, while the backend is stopped in
        // tearDown.
        db.close()
    }
}
