/*
 * Backs a screen that lists the options of one candidate filter, chosen by the navigation argument
 * filterKey, and lets the user search, toggle, reset and apply them. All user state lives in
 * SavedStateHandle: selected keys, search query, whether the user touched the list, and an
 * interactive flag. The StateFlows read from those keys drive the UI. The init block combines the
 * repository's filter stream with the selected keys and the query to produce filterOptions.
 * Mutators write only while interactive is true, and applySelection clears that flag, sends the
 * selection to the repository and emits a replayed Empty event.
 */
package com.torteria.people_ui.dashboard.list.filter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilterOption
import hiring.ItemDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import result.ApiResult

@HiltViewModel
class CandidateFiltersOptionViewModel @Inject constructor(
    private val candidateFiltersRepository: ItemDataSource,
    private val savedStateHandle: SavedStateHandle
) : SRBaseViewModel() {

    private val args = CandidateFiltersOptionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Keys of the chosen options, held as a Set so a key can appear only once.
     */
    private val selectedCandidateFilterOptions =
        savedStateHandle.getStateFlow("key_selected_candidate_filter_options", emptySet<String>())

    /**
     * While false and the selection is empty, the next repository emission seeds the selection
     * from the options the repository already marks as selected.
     */
    private val userInteractedWithFilterList =
        savedStateHandle.getStateFlow("key_user_interacted_with_filter_list", false)

    private val candidateFilterQuery =
        savedStateHandle.getStateFlow("key_candidate_filter_query", "")

    /**
     * Once applySelection sets this to false, setQuery, resetSelection,
     * selectCandidateFilterOption and applySelection all return without changing anything.
     */
    private val interactive = savedStateHandle.getStateFlow("key_interactive", true)

    /**
     * Shown until the first successful result arrives: an empty title and no options.
     */
    private val _filterOptions = MutableStateFlow<CandidateFilterUiState>(
        CandidateFilterUiState.OptionsWithSelection("", emptyList())
    )

    val filterOptions: StateFlow<CandidateFilterUiState> = _filterOptions.asStateFlow()

    private val _events = MutableSharedFlow<CandidateFilterState>(replay = 1)

    val events: SharedFlow<CandidateFilterState> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            // Runs for the life of viewModelScope. A non-success result maps to null and
            // filterNotNull drops it, so an error or loading result leaves the last successful
            // state on screen.
            _filterOptions.emitAll(
                combine(
                    getFilterOptions(),
                    selectedCandidateFilterOptions,
                    candidateFilterQuery
                ) { candidateFilterResult, selectedKeys, query ->
                    (candidateFilterResult as? ApiResult.Success)?.let {
                        val candidateFilter = it.data
                        savedStateHandle["key_candidate_filter_type"] = candidateFilter.filterType
                        val candidateFiltersWithSelection = candidateFilter.value
                            .map {
                                it.copy(selected = it.key in selectedKeys)
                            }.filter {
                                // An empty query keeps every option, because any name contains the
                                // empty string.
                                it.name.contains(query, ignoreCase = true)
                            }
                        CandidateFilterUiState.OptionsWithSelection(
                            candidateFilter.title,
                            candidateFiltersWithSelection
                        )
                    }
                }.filterNotNull()
            )
        }
    }

    fun applySelection() {
        viewModelScope.launch {
            if (interactive.value) {
                // Cleared before the suspending updateItems call, so a repeated call that runs
                // while the update is pending sees false and does nothing.
                savedStateHandle["key_interactive"] = false
                candidateFiltersRepository.updateItems(
                    args.filterKey,
                    selectedCandidateFilterOptions.value.toList()
                )
                // The last event is replayed, so a collector that starts after it is emitted
                // still receives it.
                _events.emit(CandidateFilterState.Empty)
            }
        }
    }

    private fun getFilterOptions(): Flow<ApiResult<CandidateFilter>> {
        return candidateFiltersRepository.observeByKey(args.filterKey).map { candidateFilterResult ->
            (candidateFilterResult as? ApiResult.Success)?.let { candidateFilterResultSuccess ->
                var candidateFilter = removeEmptyOptions(candidateFilterResultSuccess.data)
                // Seeding happens only on the first emission where nothing is selected and the
                // user has not touched the list. Later emissions just mark each option from the
                // saved keys.
                if (selectedCandidateFilterOptions.value.isEmpty() && userInteractedWithFilterList.value.not()) {
                    selectOptionsFromFilter(candidateFilter)
                } else {
                    candidateFilter = candidateFilter.withSelectedState()
                }
                ApiResult.Success(candidateFilter)
            } ?: candidateFilterResult
        }
    }

    private fun CandidateFilter.withSelectedState(): CandidateFilter {
        val selectedKeys = selectedCandidateFilterOptions.value
        return copy(
            value = value
                .map {
                    it.copy(
                        selected = it.key in selectedKeys
                    )
                }
        )
    }

    /**
     * Result is currentSelected without keys, plus changed. For example, {a,b} minus {b,c} plus
     * {c} gives {a,c}.
     */
    private fun updateSelectedOptions(
        currentSelected: Set<String>,
        keys: Set<String>,
        changed: Set<String>
    ) {
        val newState = currentSelected
            .minus(keys)
            .plus(changed)
        savedStateHandle["key_selected_candidate_filter_options"] = newState
    }

    private fun removeEmptyOptions(candidateFilter: CandidateFilter): CandidateFilter {
        // Options with a candidateCount of 0 are hidden, except for filters whose key is listed in
        // keysAllowingEmptyOptions.
        return if (candidateFilter.key !in keysAllowingEmptyOptions) {
            candidateFilter.copy(value = candidateFilter.value.filter { it.candidateCount != 0 })
        } else {
            candidateFilter
        }
    }

    fun resetSelection() {
        viewModelScope.launch {
            if (interactive.value) {
                // Clearing both keys makes the next repository emission re-seed the selection from
                // the filter. Until that emission, the combine in init shows no option as
                // selected.
                savedStateHandle["key_selected_candidate_filter_options"] = emptySet<String>()
                savedStateHandle["key_user_interacted_with_filter_list"] = false
            }
        }
    }

    private fun selectOptionsFromFilter(filter: CandidateFilter) {
        // Passes the already-selected options through the toggle. When nothing is selected yet,
        // every one of their keys is added.
        selectCandidateFilterOption(filter.value.filter { it.selected })
        savedStateHandle["key_user_interacted_with_filter_list"] = false
    }

    // Toggles the given options: keys already selected are removed, the others are added.
    fun selectCandidateFilterOption(candidateOption: List<CandidateFilterOption>) {
        viewModelScope.launch {
            if (interactive.value) {
                savedStateHandle["key_user_interacted_with_filter_list"] = true
                val currentlySelected = selectedCandidateFilterOptions.value
                // Example: with {a,b} selected and options b and c passed in, the keys are {b,c}.
                // The newly selected keys are {c}, and the result {a,c} drops b and adds c.
                val deselectedKeys = candidateOption.map { it.key }.toSet()
                val selected = deselectedKeys.minus(currentlySelected)

                updateSelectedOptions(
                    currentSelected = currentlySelected,
                    keys = deselectedKeys,
                    changed = selected
                )
                savedStateHandle["key_selected_candidate_filter_options"] =
                    currentlySelected.minus(deselectedKeys).plus(selected)
            }
        }
    }

    /**
     * The saved query feeds the combine in init, which refilters option names without a new
     * repository call.
     */
    fun setQuery(query: String) {
        viewModelScope.launch {
            if (interactive.value) {
                savedStateHandle["key_candidate_filter_query"] = query
            }
        }
    }

    companion object {
        /**
         * Filter keys whose options stay visible even when their candidateCount is 0.
         */
        private val keysAllowingEmptyOptions = arrayOf("application_state_names")
    }
}
