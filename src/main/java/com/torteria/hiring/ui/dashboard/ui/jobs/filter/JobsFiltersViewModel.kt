/*
 * Serves job filters from the repository, keeping only those whose keys were passed in the
 * navigation arguments, and exposes a loading state. observeJobsFilters reads without forcing a
 * refresh and narrows each successful result. getJobsFilters requests a forced refresh and
 * collects it in viewModelScope.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.filter

import navigation.JobsFiltersArgs
import result.ApiResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.hiring.domain.model.jobs.JobsFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.JobsFiltersRepository

class JobsFiltersViewModel(
    private val jobsFiltersRepository: JobsFiltersRepository,
    savedStateHandle: SavedStateHandle
) : SRBaseViewModel() {

    /**
     * Read once at construction; every emission in observeJobsFilters checks keys against this
     * same filtersToShow.
     */
    private val args: JobsFiltersArgs = JobsFiltersArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as IDLE and is shown to callers read-only through loadingState.
     */
    private val _loadingState: MutableStateFlow<SRLoadingState> =
        MutableStateFlow(SRLoadingState.IDLE)
    val loadingState: StateFlow<SRLoadingState>
        get() = _loadingState

    fun observeJobsFilters(): Flow<ApiResult<List<JobsFilter>>> {
        val repoFlow = jobsFiltersRepository.getJobsFilters(false)

        // Keeps only the filters whose key is listed in the navigation arguments.
        return repoFlow.map { result ->
            val mapped: ApiResult<List<JobsFilter>> = when (result) {
                is ApiResult.Success -> {
                    // With filtersToShow of only "location", a list holding "location" and
                    // "department" keeps just "location"; non-success results pass through
                    // unchanged.
                    ApiResult.Success(
                        result.data.filter { f -> f.key in args.filtersToShow }
                    )
                }
                else -> result
            }
            mapped
        }
    }

    // Forces a refresh of the filters and drains the resulting flow.
    fun getJobsFilters() {
        viewModelScope.launch {
            // The empty collect exists only to run the flow, and it stops when viewModelScope is
            // cancelled.
            jobsFiltersRepository.getJobsFilters(true).collect()
        }
    }
}
