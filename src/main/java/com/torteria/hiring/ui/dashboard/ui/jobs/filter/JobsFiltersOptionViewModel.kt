/*
 * Drives a job filter option screen: it loads the options for the filter key from the navigation
 * args, keeps the chosen keys and flags in the SavedStateHandle, and publishes screen events.
 * getAvailableOptions maps the repository flow, drops zero-count options and, on a first load,
 * seeds the saved keys from options already marked selected. The init block combines that flow
 * with the saved keys, so any selection change re-emits ShowFilterOptions without refetching.
 * selectJobFilterOption and resetSelection edit the saved keys, while applySelection saves them
 * and switches further edits off.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.hiring.domain.model.jobs.JobsFilter
import com.torteria.hiring.domain.model.jobs.JobsFilterOption
import com.torteria.hiring.domain.model.jobs.JobsFilterType
import jobsfilter.JobsFilterEvent
import jobsfilter.JobsFilterOptionArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.JobsFiltersRepository
import result.ApiResult

/**
 * ViewModel for Job options filter
 * */
class JobsFiltersOptionViewModel(
    private val jobsFiltersRepository: JobsFiltersRepository,
    private val savedStateHandle: SavedStateHandle,
) : SRBaseViewModel() {
    private val args = JobsFilterOptionArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Option keys currently chosen, held in saved state so the selection is restored along with
     * the handle.
     */
    private val selectedOptionKeys: StateFlow<Set<String>> =
        savedStateHandle.getStateFlow(KEY_SELECTED_JOB_FILTER_OPTIONS, emptySet())
    /**
     * True once selectJobFilterOption runs; with a non-empty key set, it tells getAvailableOptions
     * to keep the saved selection instead of seeding from the repository's preselected options.
     */
    private val userInteractedWithFilterList: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(KEY_USER_INTERACTED_WITH_FILTER_LIST, false)
    /**
     * Defaults to multi-selection until a successful result writes the filter's own type in the
     * init block.
     */
    private val filterType: StateFlow<JobsFilterType> =
        savedStateHandle.getStateFlow(
            KEY_JOB_FILTER_TYPE,
            JobsFilterType.FILTER_MULTI_SELECTION,
        )

    /**
     * Starts true; applySelection sets it false and nothing in this class sets it back, so every
     * mutating method checks it first.
     */
    private val interactive: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(KEY_INTERACTIVE, true)

    /**
     * The latest event is replayed, so a collector that starts after it was emitted still gets it.
     */
    private val mutableEventFlow = MutableSharedFlow<JobsFilterEvent>(replay = 1)
    val eventFlow = mutableEventFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            // Non-success results map to null and are dropped by filterNotNull, so this pipeline
            // only ever emits ShowFilterOptions.
            mutableEventFlow.emitAll(
                getAvailableOptions()
                    .combine(selectedOptionKeys) { result, optionKeys ->
                        when (result) {
                            is ApiResult.Success -> {
                                val filter = result.data
                                // Stored so selectJobFilterOption can choose single or multi
                                // toggling for this filter.
                                savedStateHandle[KEY_JOB_FILTER_TYPE] = filter.filterType

                                // Marks options from the latest keys, overriding marks set in
                                // getAvailableOptions, so a toggle shows as soon as the saved keys
                                // change.
                                JobsFilterEvent.ShowFilterOptions(
                                    title = filter.title,
                                    optionList =
                                        filter.value.map { option ->
                                            option.copy(selected = optionKeys.contains(option.key))
                                        },
                                )
                            }
                            else -> null
                        }
                    }
                    .filterNotNull(),
            )
        }
    }

    private fun JobsFilter.markSelectedOptions(): JobsFilter {
        // Snapshot of the saved keys; any option whose key is absent ends up unselected.
        val worksFlowKeys = selectedOptionKeys.value
        return copy(
            value =
                value.map { option ->
                    option.copy(selected = worksFlowKeys.contains(option.key))
                },
        )
    }

    fun applySelection() {
        viewModelScope.launch {
            if (!interactive.value) {
                return@launch
            }
            // Set before saving, so a second tap or a later select or reset is ignored.
            savedStateHandle[KEY_INTERACTIVE] = false
            val filterKey = args.filterKey
            jobsFiltersRepository.saveFilterSelection(filterKey, selectedOptionKeys.value.toList())
            // With replay 1, this replaces the last ShowFilterOptions as the event new collectors
            // receive.
            mutableEventFlow.emit(JobsFilterEvent.SelectionApplied)
        }
    }

    private fun getAvailableOptions(): Flow<ApiResult<JobsFilter>> =
        jobsFiltersRepository.getFilterOptions(filterId = args.filterKey).map { result ->
            if (result is ApiResult.Success) {
                // Example: with no saved keys and no interaction, an option arriving with
                // selected=true is copied into the saved keys; otherwise the saved keys decide
                // every option's mark.
                val jobsFilterTypeList =
                    result.data
                        .excludeZeroCountOptions() // remove options with 0 job count
                        .let {
                            // select previous job options
                            if (selectedOptionKeys.value.isNotEmpty() ||
                                userInteractedWithFilterList.value
                            ) {
                                it.markSelectedOptions()
                            } else {
                                applyFilterSelection(it)
                                it
                            }
                        }

                ApiResult.Success(data = jobsFilterTypeList)
            } else {
                result
            }
        }

    private fun JobsFilter.excludeZeroCountOptions(): JobsFilter {
        // application status list should not be filtered for 0 applicants.
        return if (key !in ZERO_COUNT_EXEMPT_FILTER_KEYS) {
            // Example: options with counts 3, 0 and 5 leave two options, unless the filter key is
            // exempt.
            copy(value = value.filter { it.jobCount != 0 })
        } else {
            this
        }
    }

    fun resetSelection() {
        viewModelScope.launch {
            if (!interactive.value) {
                return@launch
            }
            // Clearing both makes the combine re-emit with nothing selected, and a later
            // repository emission takes the seeding branch of getAvailableOptions again.
            savedStateHandle[KEY_SELECTED_JOB_FILTER_OPTIONS] = emptySet<String>()
            savedStateHandle[KEY_USER_INTERACTED_WITH_FILTER_LIST] = false
        }
    }

    /**
     * Sends preselected options through the normal toggle path; the saved set is empty in this
     * branch, so every one of them is added, even for single selection.
     */
    private fun applyFilterSelection(jobsFilter: JobsFilter) {
        jobsFilter.value
            .filter { it.selected }
            .let { selectJobFilterOption(it) }

        savedStateHandle[KEY_USER_INTERACTED_WITH_FILTER_LIST] = false
    }

    fun selectJobFilterOption(jobOption: List<JobsFilterOption>) {
        viewModelScope.launch {
            if (!interactive.value) {
                return@launch
            }
            savedStateHandle[KEY_USER_INTERACTED_WITH_FILTER_LIST] = true

            val currentSelectedKeys = selectedOptionKeys.value

            val selectedKeysFromIncomingOptions =
                jobOption.map { it.key }.toSet()

            val updatedKeysForIncomingOptions =
                selectedKeysFromIncomingOptions - currentSelectedKeys

            // Single selection: tapping b with {a} saved gives {b}; tapping a with {a} saved gives
            // an empty set, so a second tap clears the choice.
            if (filterType.value == JobsFilterType.FILTER_SINGLE_SELECTION) {
                savedStateHandle[KEY_SELECTED_JOB_FILTER_OPTIONS] =
                    updatedKeysForIncomingOptions
            } else {
                // Symmetric difference, so each incoming key toggles: saved {a, b} with incoming
                // {b, c} becomes {a, c}.
                val mergedKeys =
                    (currentSelectedKeys - selectedKeysFromIncomingOptions) + updatedKeysForIncomingOptions

                savedStateHandle[KEY_SELECTED_JOB_FILTER_OPTIONS] = mergedKeys
            }
        }
    }

    /**
     * Saved-state keys for the handle entries above; renaming one loses values restored from an
     * earlier saved state.
     */
    companion object {
        private const val KEY_SELECTED_JOB_FILTER_OPTIONS = "key_selected_job_filter_options"
        private const val KEY_USER_INTERACTED_WITH_FILTER_LIST = "key_user_interacted_with_filter_list"
        private const val KEY_JOB_FILTER_TYPE = "key_job_filter_type"
        private const val KEY_INTERACTIVE = "key_interactive"

        // Filter keys whose options are kept even when their job count is 0
        private val ZERO_COUNT_EXEMPT_FILTER_KEYS = arrayOf("application_state_names")
    }
}
