/*
 * Runs a paged, searchable candidate list on top of a candidate repository and a filter
 * repository. applySearch resets paging when the query changes or filters are refreshed, cancels
 * the running fetch and starts a new one. That fetch pairs the selected filters, gated by a
 * feature flag, with the search query, and observes candidates for them. Results reach the UI as
 * PeopleListState through a shared flow, and loading state goes through the base class. The
 * next-page key, query, page limit and count live in SavedStateHandle, and loadNextPage reruns
 * applySearch with the current query.
 */
package com.torteria.people_ui.dashboard.list.peoplev2

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.ext.parseQueryParams
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.peopleDomain.model.hiring.list.CandidateList
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import hiring.HiringStepDataSource
import hiring.ItemDataSource
import com.torteria.peopleDomain.model.CandidateInfo
import hiring.ui.toCandidateInfoList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult

@HiltViewModel
class PeopleListViewModel @Inject constructor(
    private val peopleRepository: HiringStepDataSource,
    private val peopleFiltersRepository: ItemDataSource,
    private val savedStateHandle: SavedStateHandle,
    private val appFeature: AppFeatureFlag
) : SRBaseViewModel() {

    /**
     * The fetch that applySearch cancels before starting a new one, so only one fetch started by
     * applySearch collects at a time.
     */
    private var fetchJob: Job? = null
    /**
     * No replay, so a state emitted while nothing is collecting is dropped rather than delivered
     * later.
     */
    private val candidateListFlow = MutableSharedFlow<PeopleListState>()
    val candidatesState: SharedFlow<PeopleListState> = candidateListFlow.asSharedFlow()

    /**
     * Replaced, not appended, by each successful fetch; getLocalPeopleList leaves it unchanged.
     */
    var candidates: ArrayList<CandidateInfo> = ArrayList()
        private set
    private val nextPageKeyFlow = savedStateHandle.getStateFlow<String?>(KEY_NEXT_PAGE_KEY, null)
    val searchQueryFlow = savedStateHandle.getStateFlow<String?>(KEY_SEARCH_QUERY, null)

    /**
     * Starts at 0 from init, returns to 0 on a new query and then holds the size of the latest
     * page.
     */
    val candidateCount = savedStateHandle.getLiveData<Int>(KEY_CANDIDATE_LIST_COUNT)

    init {
        savedStateHandle[KEY_CANDIDATE_LIST_COUNT] = 0
    }


    /**
     * The next-page key is read once per filter or query emission, not observed, so storing a new
     * key alone starts no request. Loading is set when collection starts and set back to idle on
     * every result.
     */
    private fun fetchFiltersAndCandidates(refreshFilters: Boolean, refreshCandidates: Boolean): Job {
        return viewModelScope.launch {
            // searchQueryFlow always has a value, so results start once filterFlow emits; each new
            // filter list or query drops the previous candidate stream through flatMapLatest.
            filterFlow(isFilterRefresh = refreshFilters).combine(searchQueryFlow) { filters, query, ->
                filters to query
            }.flatMapLatest { (filters, query) ->
                peopleRepository.observeCandidates(refreshCandidates, nextPageKey = nextPageKeyFlow.value, searchQuery = query, filterSelected = filters)
            }.distinctUntilChanged()
                .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .onEach { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    when (it) {
                        is ApiResult.Success -> handleSuccess(it.data)
                        is ApiResult.Failure -> handleError(it)
                    }
                }
        }
    }

    // Selected filters when the candidate filter feature is enabled, otherwise an empty list.
    private fun filterFlow(isFilterRefresh: Boolean): Flow<List<CandidateFilter>> = flow {
        // Only the flag's current value is taken, so toggling the feature later does not affect a
        // fetch already running.
        appFeature.isFeatureAvailable(AppFeature.CANDIDATE_FILTER_V1)
            .first()
            .takeIf { it == true }?.let {
                // A successful filter fetch is sent to the UI as well; a failed one is reported
                // and becomes an empty list, so candidates still load without filters.
                emitAll(
                    peopleFiltersRepository.observeFlag(isFilterRefresh).distinctUntilChanged()
                        .onEach {
                            when (it) {
                                is ApiResult.Success -> candidateListFlow.emit(PeopleListState.CandidatesFilterFetchSuccess(it.data))
                                is ApiResult.Failure -> handleError(it)
                            }
                        }.map { (it as? ApiResult.Success<List<CandidateFilter>>)?.data.orEmpty() })

            } ?: emit(emptyList())
    }

    /**
     * Emits cached rows with no page label and leaves paging, count and candidates untouched.
     */
    fun getLocalPeopleList() {
        viewModelScope.launch {
            peopleRepository.observeAll().collect {
                when (it) {
                    is ApiResult.Failure -> handleError(it)
                    is ApiResult.Success -> {
                        candidateListFlow.emit(PeopleListState.ListFetchSuccess(it.data, null))
                    }
                }
            }
        }
    }

    /**
     * Example: the query goes from null to "ann", so the key and count are cleared and candidates
     * are refreshed. loadNextPage passes the same query with refreshFilters false, which keeps the
     * stored key for the request.
     */
    fun applySearch(refreshFilters: Boolean = false, query: String? = searchQueryFlow.value) {
        val hasNewQuery = searchQueryFlow.value != query || refreshFilters
        if (hasNewQuery) {
            savedStateHandle[KEY_NEXT_PAGE_KEY] = null
            savedStateHandle[KEY_CANDIDATE_LIST_COUNT] = 0
            savedStateHandle[KEY_SEARCH_QUERY] = null
        }
        savedStateHandle[KEY_SEARCH_QUERY] = query
        fetchJob?.cancel()
        fetchJob = fetchFiltersAndCandidates(refreshFilters, hasNewQuery)
    }

    /** The next page, while the last response named one; past the last page no key is left. */
    fun loadNextPage() {
        if (nextPageKeyFlow.value != null) applySearch()
    }

    private suspend fun handleSuccess(value: CandidateList) {
        // Only the latest page is kept here.
        this.candidates = value.candidateList.toCandidateInfoList()
        candidateListFlow.emit(PeopleListState.ListFetchSuccess(value.candidateList, value.pageLabel))
        // The cached rows come first with no key; the key waits for the response.
        if (!value.isLocalContent) storeNextPageKey(value.nextPage)
        // The size of this page only, not a running total across pages.
        savedStateHandle[KEY_CANDIDATE_LIST_COUNT] = value.candidateList.size
    }

    fun resetFilter(jobsFilters: List<CandidateFilter>) {
        viewModelScope.launch {
            // The keys of the given filters are saved first, then a filter refresh resets paging
            // and fetches again.
            peopleFiltersRepository.saveAll(jobsFilters.map { it.key })
            applySearch(true)
        }
    }

    /**
     * Example: "?next_page=abc&limit=20" stores the key "abc" and the limit "20"; the limit is
     * only stored here, never read.
     */
    private fun storeNextPageKey(url: String) {
        val params = url.parseQueryParams()
        if (params.containsKey("next_page")) {
            savedStateHandle[KEY_NEXT_PAGE_KEY] = params["next_page"]?.firstOrNull()
        }
        if (params.containsKey("limit")) {
            savedStateHandle[KEY_PAGE_COUNT] = params["limit"]?.firstOrNull()
        }
        // When next_page is absent, a non-empty url with no query parameters is stored whole as the
        // next-page key; otherwise, as on the last page, the key is cleared.
        if (!params.containsKey("next_page")) {
            savedStateHandle[KEY_NEXT_PAGE_KEY] = if (params.isEmpty() && url.isNotEmpty()) url else null
        }
    }

    /**
     * Keys for the SavedStateHandle entries; renaming one makes previously saved state unreadable.
     */
    companion object {
        const val KEY_NEXT_PAGE_KEY = "candidateListNextPageKey"
        const val KEY_SEARCH_QUERY = "candidateSearchQuery"
        const val KEY_PAGE_COUNT = "candidatePageLimit"
        const val KEY_CANDIDATE_LIST_COUNT = "candidateCount"
    }

}
