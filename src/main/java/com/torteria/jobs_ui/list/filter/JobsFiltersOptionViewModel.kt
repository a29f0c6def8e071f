/*
 * Presents the options of one jobs filter for selection, keeping the chosen option keys, the
 * interaction flag, the filter type and an interactive flag in SavedStateHandle so they outlive
 * process recreation. The repository stream for the argument's filter key has its zero-count
 * options removed and is combined with the stored key set. Each successful result becomes a Loaded
 * state on a replaying shared flow, and other results are dropped. Selection, reset and apply act
 * only while the interactive flag is true, and applySelection clears that flag, so afterwards all
 * three do nothing.
 */
package com.torteria.jobs_ui.list.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.filter.JobsFilterOption
import com.torteria.jobs_domain.list.filter.JobsFilterType
import result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.candidates.CandidateDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JobsFiltersOptionViewModel @Inject constructor(
    private val jobsFiltersRepository: CandidateDataSource,
    private val savedStateHandle: SavedStateHandle,
) : SRBaseViewModel() {

    private val args = JobsFiltersOptionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds option keys, not option objects; each Loaded state derives every option's selected
     * flag from membership in this set.
     */
    private val selectedOptionsFlow = savedStateHandle.getStateFlow<Set<String>>("key_selected_job_filter_options", emptySet())

    private val userInteractedFlow = savedStateHandle.getStateFlow("key_user_interacted_with_filter_list", false)

    /**
     * Defaults to multi selection until the first successful load stores the filter's own type.
     */
    private val filterTypeFlow = savedStateHandle.getStateFlow("key_job_filter_type", JobsFilterType.FILTER_MULTI_SELECTION)

    private val interactiveFlow = savedStateHandle.getStateFlow("key_interactive", true)

    /**
     * replay = 1 hands a collector that subscribes late, such as after a configuration change, the
     * latest state at once.
     */
    private val mutableSelectionEvents = MutableSharedFlow<JobsFiltersState>(replay = 1)
    val selectionEvents: SharedFlow<JobsFiltersState> = mutableSelectionEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            // Re-emits whenever either the repository or the stored keys change, so a selection
            // change re-marks the last loaded options without querying again.
            val availableFiltersFlow = combine(availableOptions, selectedOptionsFlow) { jobsFilters, selectedOptions ->
                when (jobsFilters) {
                    is ApiResult.Success<JobsFilter> -> {
                        val jobFilter = jobsFilters.data
                        savedStateHandle["key_job_filter_type"] = jobFilter.filterType
                        JobsFiltersState.Loaded(
                            jobsFilterTitle = jobFilter.title,
                            jobOptions = jobFilter.value.map { it.copy(selected = selectedOptions.contains(it.key)) }
                        )
                    }

                    else -> null
                }
            }

            // emitAll keeps collecting, and the state flows never complete, so this coroutine runs
            // until viewModelScope is cancelled.
            mutableSelectionEvents.emitAll(availableFiltersFlow.filterNotNull())
        }
    }

    /**
     * A getter, so each access builds a new flow from the repository; init reads it once.
     */
    private val availableOptions: Flow<ApiResult<JobsFilter>>
        get() = jobsFiltersRepository.observeCandidate(args.filterKey)
            .map { jobsFilters ->
                when (jobsFilters) {
                    is ApiResult.Success<JobsFilter> -> {
                        val jobFilters = jobsFilters.data.removeEmptyOptions()
                        ApiResult.Success(
                            data = if (selectedOptionsFlow.value.isNotEmpty() || userInteractedFlow.value) {
                                jobFilters.markSelectedOptions()
                            } else {
                                // Nothing stored yet: take over the options the source already marks as selected
                                jobFilters.clearInteraction()
                                jobFilters
                            }
                        )
                    }

                    else -> jobsFilters
                }
            }

    private fun JobsFilter.markSelectedOptions(): JobsFilter {
        val selectedOptions = selectedOptionsFlow.value
        return copy(
            value = value.map { it.copy(selected = selectedOptions.contains(it.key)) }
        )
    }

    fun applySelection() {
        viewModelScope.launch {
            if (interactiveFlow.value) {
                // The flag is cleared before the request, so a repeated call while it runs makes
                // no second request.
                savedStateHandle["key_interactive"] = false
                jobsFiltersRepository.fetchCandidates(args.filterKey, selectedOptionsFlow.value.toList())
                // Empty replaces the replayed Loaded state for later collectors.
                mutableSelectionEvents.emit(JobsFiltersState.Empty)
            }
        }
    }

    private fun JobsFilter.removeEmptyOptions(): JobsFilter {
        // Options with a job count of zero are hidden, except under keys listed in
        // keysWithoutJobCountFilter.
        if (keysWithoutJobCountFilter.contains(key).not()) {
            return copy(value = value.filter { it.jobCount != 0 })
        }
        return this
    }

    fun resetSelection() {
        viewModelScope.launch {
            if (interactiveFlow.value) {
                // The combined flow then re-emits the last loaded options with none selected, and
                // the next repository result may seed again from the source.
                savedStateHandle["key_selected_job_filter_options"] = setOf<String>()
                savedStateHandle["key_user_interacted_with_filter_list"] = false
            }
        }
    }

    private fun JobsFilter.clearInteraction() {
        // Stored keys are empty on this path, so in multi selection exactly these keys get stored.
        selectJobFilterOption(jobOption = value.filter { it.selected })
        savedStateHandle["key_user_interacted_with_filter_list"] = false
    }

    fun selectJobFilterOption(jobOption: List<JobsFilterOption>) {
        viewModelScope.launch {
            if (interactiveFlow.value) {
                savedStateHandle["key_user_interacted_with_filter_list"] = true
                val previousOption = selectedOptionsFlow.value
                val currentOption = jobOption.map { it.key }.toSet()
                // Keys passed in that were not stored before.
                val changeOption = currentOption - previousOption

                // Single selection keeps only newly added keys: stored {a} with passed [a, b]
                // stores {b}, while passing [a] alone stores an empty set.
                if (filterTypeFlow.value == JobsFilterType.FILTER_SINGLE_SELECTION) {
                    savedStateHandle["key_selected_job_filter_options"] = changeOption
                } else {
                    // Multi selection stores the symmetric difference, so passed keys toggle:
                    // stored {a, b} with passed [b, c] gives {a} + {c} = {a, c}.
                    savedStateHandle["key_selected_job_filter_options"] = (previousOption - currentOption) + changeOption
                }
            }
        }
    }

    companion object {
        /**
         * Filter keys whose zero-count options stay visible.
         */
        private val keysWithoutJobCountFilter = arrayOf("application_state_names")
    }
}
