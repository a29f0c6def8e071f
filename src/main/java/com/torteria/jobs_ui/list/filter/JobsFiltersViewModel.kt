/*
 * Supplies the job filters named in the screen's navigation arguments, taken from
 * CandidateDataSource. observeJobsFilters turns each result from observeLoading(false) into a
 * filtered list, or passes failures to handleError and emits nothing. loadJobsFilters collects
 * observeLoading(true) in viewModelScope.
 */
package com.torteria.jobs_ui.list.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.jobs_domain.list.filter.JobsFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.candidates.CandidateDataSource
import result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JobsFiltersViewModel @Inject constructor(
    private val jobsFiltersRepository: CandidateDataSource,
    savedStateHandle: SavedStateHandle
) : SRBaseViewModel() {
    private val args = JobsFiltersFragmentArgs.fromSavedStateHandle(savedStateHandle)

    fun observeJobsFilters(): Flow<List<JobsFilter>> =
        jobsFiltersRepository.observeLoading(false).mapNotNull { resource ->
            when (resource) {
                is ApiResult.Success -> {
                    // The argument holds the keys of the filters to show as a JSON array
                    val filtersToShow =
                        Gson().fromJson(args.filtersToShow, Array<String>::class.java)

                    // With keys ["a"], a filter keyed "b" is dropped, and the kept filters stay in
                    // the source's order.
                    resource.data.filter {
                        filtersToShow.contains(it.key)
                    }
                }
                is ApiResult.Failure -> {
                    handleError(resource)
                    // mapNotNull skips this null, so a failure never reaches collectors.
                    null
                }
            }
        }


    fun loadJobsFilters() {
        viewModelScope.launch {
            // Collecting without a handler just runs the flow, and viewModelScope cancels it when
            // the ViewModel is cleared.
            jobsFiltersRepository.observeLoading(true).collect()
        }
    }
}
