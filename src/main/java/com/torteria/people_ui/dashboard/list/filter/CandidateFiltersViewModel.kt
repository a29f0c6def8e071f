/*
 * Exposes candidate filters from the injected ItemDataSource, narrowed to the keys passed as a
 * JSON array in the navigation arguments. observeCandidateFilters maps each non-forced result,
 * keeping matching filters on success and sending failures to handleError without emitting.
 * getCandidateFilters separately collects a forced-reload flow in viewModelScope and discards its
 * values.
 */
package com.torteria.people_ui.dashboard.list.filter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.google.gson.Gson
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import hiring.ItemDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class CandidateFiltersViewModel @Inject constructor(private val candidateFiltersRepository: ItemDataSource, savedStateHandle: SavedStateHandle) : SRBaseViewModel() {
    private val args = CandidateFiltersFragmentArgs.fromSavedStateHandle(savedStateHandle)

    fun observeCandidateFilters(): Flow<List<CandidateFilter>> {
        return candidateFiltersRepository.observeFlag(forceReload = false).mapNotNull { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Keep only the filters whose keys are listed in the navigation arguments
                    val filtersToShow =  Gson().fromJson(args.filtersToShow, Array<String>::class.java)
                    result.data.filter { filter -> filtersToShow.contains(filter.key) }
                }
                is ApiResult.Failure -> {
                    handleError(result)
                    // Returning null makes mapNotNull emit nothing, so collectors keep the last
                    // list they received.
                    null
                }
            }
        }
    }

    fun getCandidateFilters() {
        viewModelScope.launch {
            // The empty collect runs the flow until it completes or viewModelScope is cancelled.
            candidateFiltersRepository.observeFlag(forceReload = true).collect()
        }
    }
}
