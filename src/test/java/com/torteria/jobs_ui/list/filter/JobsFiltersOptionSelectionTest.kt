/*
 * Exercises JobsFiltersOptionViewModel's selection rules without a backend. The view model gets a
 * CandidateDataSource whose flows are empty and whose suspend calls do nothing. pick builds a
 * fresh view model for each call and applies each list of keys as one selection. It then reads the
 * chosen keys back from the SavedStateHandle it passed in.
 */
package com.torteria.jobs_ui.list.filter

import androidx.lifecycle.SavedStateHandle
import app.candidates.CandidateDataSource
import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.filter.JobsFilterOption
import com.torteria.jobs_domain.list.filter.JobsFilterType
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import stubs.backend.AppClient
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** A single-selection filter keeps the last picked option; a multi-selection one toggles each pick. */
@RunWith(RobolectricTestRunner::class)
class JobsFiltersOptionSelectionTest {

    /**
     * With empty flows no options are loaded, so only the picks passed in decide the selection.
     */
    private val noFilters = object : CandidateDataSource {
        override fun observeLoading(forceRefresh: Boolean) = emptyFlow<ApiResult<List<JobsFilter>>>()
        override fun observeCandidate(candidateId: String) = emptyFlow<ApiResult<JobsFilter>>()
        override suspend fun fetchCandidates(query: String, filters: List<String>) = Unit
        override suspend fun saveFilters(filters: List<String>) = Unit
    }

    /**
     * Each vararg list is one call to selectJobFilterOption; the result is the selected keys after
     * all of them.
     */
    private fun pick(type: JobsFilterType, vararg picks: List<String>): Set<String> {
        // The filter type in saved state decides which selection rule applies.
        val state = SavedStateHandle(mapOf("filterKey" to "dept", "key_job_filter_type" to type))
        val viewModel = JobsFiltersOptionViewModel(noFilters, state)
        picks.forEach { keys ->
            viewModel.selectJobFilterOption(keys.map { JobsFilterOption(it, it, 1, false) })
            // The condition is already true; the call only lets queued main-thread work run before
            // the next pick.
            assertTrue("pick", idleMainUntil { true })
        }
        // orEmpty gives an empty set when nothing was stored.
        return state.get<Set<String>>("key_selected_job_filter_options").orEmpty()
    }

    @Test
    fun singleSelectionKeepsTheLastPick() {
        // Picking a then b keeps only b; picking a twice clears it.
        assertEquals(setOf("b"), pick(JobsFilterType.FILTER_SINGLE_SELECTION, listOf("a"), listOf("b")))
        assertEquals(emptySet<String>(), pick(JobsFilterType.FILTER_SINGLE_SELECTION, listOf("a"), listOf("a")))
    }

    @Test
    fun multiSelectionTogglesEachPick() {
        // a, b then b, c: b is toggled off and c on, leaving a and c.
        assertEquals(setOf("a", "c"), pick(JobsFilterType.FILTER_MULTI_SELECTION, listOf("a", "b"), listOf("b", "c")))
    }
}
