/*
 * Loads candidates page by page through GetCandidatesUseCase and turns each ApiResult into
 * CandidateEvent emissions for the screen. getPeopleList starts a fresh query and remembers its
 * filter. getPeopleListNextPage reuses that filter with the cursor that storePagingParams saved in
 * the SavedStateHandle after a successful response. The cursor, count and page limit live in the
 * SavedStateHandle under the companion keys, while the loaded page is kept in candidateList. Until
 * a cursor is stored, getPeopleListNextPage does nothing.
 */
package com.torteria.hiring.ui.dashboard.ui.people.list.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.backoffice.candidates.model.CandidateInfo
import com.torteria.hiring.ext.parseQueryParams
import events.CandidateEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mappers.toArrayList
import result.ApiResult
import usecases.GetCandidatesUseCase

class PeopleListViewModel(
    private val getCandidatesUseCase: GetCandidatesUseCase,
    private val savedStateHandle: SavedStateHandle
) : SRBaseViewModel() {

    /**
     * Only getPeopleList drives this state: it becomes LOADING when that flow starts and IDLE when
     * it completes or fails, while next-page loads leave it untouched.
     */
    private val _loadingState = MutableStateFlow(SRLoadingState.IDLE)
    val loadingState: StateFlow<SRLoadingState> get() = _loadingState

    /**
     * Created with no replay, so events emitted while nothing collects are never delivered later.
     */
    private val _candidateEvents = MutableSharedFlow<CandidateEvent>()
    val candidateEvents: SharedFlow<CandidateEvent> get() = _candidateEvents

    /**
     * Replaced on every Success, from the first page or a later one, so it holds only the most
     * recent page rather than a running total.
     */
    var candidateList: ArrayList<CandidateInfo> = ArrayList()

    /**
     * The apply block writes 0 at construction, so even a count restored into the SavedStateHandle
     * starts at 0 until a response arrives.
     */
    val candidateCount: MutableLiveData<Int> = savedStateHandle.getLiveData<Int>(CANDIDATE_COUNT).apply {
        savedStateHandle[CANDIDATE_COUNT] = 0
    }

    private var pageLimit = 100

    /**
     * Remembered so that getPeopleListNextPage requests later pages with the same filter as the
     * first.
     */
    private var currentTextFilter: String? = null

    fun getPeopleList(textFilter: String? = null) {
        currentTextFilter = textFilter
        // Clearing the cursor first means a next-page call made while this new query loads returns
        // early instead of following the old query's cursor.
        savedStateHandle[CANDIDATE_COUNT] = 0
        savedStateHandle[CANDIDATE_LIST_NEXT_CHUNK] = null
        viewModelScope.launch {
            getCandidatesUseCase.getCandidates(
                textFilter,
                nextPage = null,
                pageLimit = 100
            ).onStart {
                _loadingState.emit(SRLoadingState.LOADING)
            }.onCompletion {
                _loadingState.emit(SRLoadingState.IDLE)
            }.catch {
                // Upstream failures stop here after onCompletion has already reset the state, so
                // the collector below never receives an exception.
                _loadingState.emit(SRLoadingState.IDLE)
            }.collect {
                when (it) {
                    is ApiResult.Success -> {
                        candidateList = it.data.candidateList.toArrayList()
                        _candidateEvents.emit(CandidateEvent.CandidatesLoaded(it.data.candidateList))
                        storePagingParams(it.data.nextPage)
                        // Counts only this page: a Success with 20 candidates sets the count to 20
                        // regardless of earlier pages.
                        savedStateHandle[CANDIDATE_COUNT] = it.data.candidateList.size
                    }
                    is ApiResult.Loading -> _candidateEvents.emit(
                        CandidateEvent.ShowLoading
                    )
                    is ApiResult.Error -> _candidateEvents.emit(
                        CandidateEvent.ShowError(
                            it.code,
                            it.message
                        )
                    )
                    is ApiResult.Empty -> _candidateEvents.emit(CandidateEvent.HideLoading)
                    is ApiResult.Done -> mutableEffects.emit(Unit)
                }
            }
        }
    }

    fun getPeopleListNextPage() {
        // With no stored cursor there is no further page, so no request is launched.
        val nextChunk = getNextChunk() ?: return
        viewModelScope.launch {
            getCandidatesUseCase.getCandidates(currentTextFilter, nextPage = nextChunk,
                pageLimit = pageLimit).collect {
                when (it) {
                    is ApiResult.Success -> {
                        candidateList = it.data.candidateList.toArrayList()
                        _candidateEvents.emit(CandidateEvent.CandidatesLoaded(it.data.candidateList))
                        savedStateHandle[CANDIDATE_COUNT] = it.data.candidateList.size
                        storePagingParams(it.data.nextPage)
                    }
                    is ApiResult.Loading -> _candidateEvents.emit(
                        CandidateEvent.ShowLoading
                    )
                    is ApiResult.Error -> _candidateEvents.emit(
                        CandidateEvent.ShowError(
                            it.code,
                            it.message
                        )
                    )
                    is ApiResult.Empty -> _candidateEvents.emit(CandidateEvent.HideLoading)
                    is ApiResult.Done -> mutableEffects.emit(Unit)
                }
            }
        }
    }

    /**
     * This is null until a response has supplied a cursor, or after getPeopleList or the last page
     * clears it.
     */
    private fun getNextChunk(): String? = savedStateHandle[CANDIDATE_LIST_NEXT_CHUNK]

    /**
     * The cursor is always written, so an absent next_page clears it; the limit is written only
     * when the parsed query contains it. A key with no values stores null.
     */
    private fun storePagingParams(nextPage: String?) {
        // The parsed values are lists, and only the first is kept: a map holding next_page to
        // [abc, def] stores abc as the cursor.
        nextPage.parseQueryParams().let { params ->
            savedStateHandle[CANDIDATE_LIST_NEXT_CHUNK] = params[NEXT_PAGE]?.firstOrNull()
            if (params.containsKey(LIMIT)) savedStateHandle[CANDIDATE_PAGE_LIMIT] =
                params[LIMIT]?.firstOrNull()
        }
    }

    /**
     * The first three names are SavedStateHandle keys, and next_page and limit are the query
     * parameter names read from the response's nextPage.
     */
    companion object {
        private const val CANDIDATE_COUNT = "candidateCount"
        private const val CANDIDATE_LIST_NEXT_CHUNK = "candidateListNextChunk"
        private const val CANDIDATE_PAGE_LIMIT = "candidatePageLimit"
        private const val NEXT_PAGE = "next_page"
        private const val LIMIT = "limit"
    }
}
