/*
 * Loads a paged candidate list and tracks paging state between calls. getPeopleList clears the
 * saved count and next-page token, then fetches the first page for a query. Each success replaces
 * candidates, emits the raw list on eventFlow, records the next token through parseNextChunk and
 * stores the page size as candidateCount. getPeopleListNextPage runs only once a token is stored,
 * and fetches with that token and the current pageLimit. Failures become PeopleState events,
 * except Unauthorized, which signals navigateBackChannel.
 */
package com.torteria.people_ui.dashboard.list.people

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.ext.parseQueryParams
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.peopleDomain.usecase.CandidateUseCase
import com.torteria.peopleDomain.model.CandidateInfo
import hiring.ui.toCandidateInfoListWithUuid
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt supplies the use case and the SavedStateHandle, which keeps the count, token and limit
 * across process recreation.
 */
@HiltViewModel
class PeopleListViewModel @Inject constructor(
    private val getCandidatesUseCase: CandidateUseCase,
    private val savedStateHandle: SavedStateHandle,
) : SRBaseViewModel() {

    /**
     * No replay is configured, so a state emitted while nothing collects eventFlow is dropped
     * rather than kept for a later collector.
     */
    private val _eventFlow = MutableSharedFlow<PeopleState>()
    val eventFlow: SharedFlow<PeopleState>
        get() = _eventFlow

    var candidates = arrayListOf<CandidateInfo>()
    /**
     * Backed by the saved-state key, so it updates on every write to CANDIDATE_COUNT_KEY and holds
     * the size of the last page loaded, not a running total.
     */
    val candidateCount: LiveData<Int> = savedStateHandle.getLiveData<Int>(CANDIDATE_COUNT_KEY)

    /**
     * Sent with each load. parseNextChunk replaces it with a numeric limit from the next-page
     * link, and getPeopleList does not reset it, so a limit of 50 read once also applies to later
     * first-page loads.
     */
    private var pageLimit = 100

    /**
     * A null result means no further page is known, which getPeopleListNextPage treats as the end
     * of the list.
     */
    private fun getNextChunk(): String? {
        return savedStateHandle[CANDIDATE_LIST_NEXT_CHUNK_KEY]
    }

    init {
        // Seeds the count so candidateCount has a value before the first load finishes.
        savedStateHandle[CANDIDATE_COUNT_KEY] = 0
    }


    fun getPeopleList(query: String? = null) {
        // Clearing both keys first means a next-page call made while this load runs returns at
        // once, instead of using a token from an earlier query.
        savedStateHandle[CANDIDATE_COUNT_KEY] = 0
        savedStateHandle[CANDIDATE_LIST_NEXT_CHUNK_KEY] = null

        viewModelScope.launch {
            getCandidatesUseCase.load(query = query, nextPage = null, pageLimit = pageLimit).onStart {
                // onStart emits LOADING before the use case runs; onEach then sets IDLE on every
                // result, failures included.
                mutableLoadingState.emit(SRLoadingState.LOADING)
            }.onEach {
                mutableLoadingState.emit(SRLoadingState.IDLE)
            }.collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        candidates = result.data.candidateList.toCandidateInfoListWithUuid()
                        _eventFlow.emit(PeopleState.Success(result.data.candidateList))
                        // For a link such as ?next_page=abc&limit=50, this stores abc as the token
                        // and sets pageLimit to 50.
                        parseNextChunk(result.data.nextPage)
                        savedStateHandle[CANDIDATE_COUNT_KEY] = result.data.candidateList.size
                    }

                    is ApiResult.Failure.NetworkError -> {
                        _eventFlow.emit(PeopleState.Loading)
                    }

                    is ApiResult.Failure.HttpError -> {
                        _eventFlow.emit(PeopleState.Error(result.code, result.message))
                    }

                    is ApiResult.Failure.UnknownError -> {
                        _eventFlow.emit(PeopleState.Idle)
                    }

                    is ApiResult.Failure.Unauthorized -> {
                        // Unauthorized emits no PeopleState; the base class channel signals
                        // leaving the screen instead.
                        navigateBackChannel.emit(Unit)
                    }

                }
            }
        }
    }

    fun getPeopleListNextPage() {
        // Without a token the last page is shown; a null nextPage would reload the first page.
        val nextChunk = getNextChunk() ?: return
        viewModelScope.launch {
            // Sends an empty query with the token from the last parse.
            getCandidatesUseCase.load(query = "", nextPage = nextChunk, pageLimit = pageLimit)
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // The new page replaces candidates and the count, so both describe
                            // this page only.
                            candidates = result.data.candidateList.toCandidateInfoListWithUuid()
                            _eventFlow.emit(PeopleState.Success(result.data.candidateList))
                            savedStateHandle[CANDIDATE_COUNT_KEY] = result.data.candidateList.size
                            // The cached rows come first with no link; the token waits for the response.
                            if (!result.data.isLocalContent) parseNextChunk(result.data.nextPage)
                        }

                        is ApiResult.Failure.NetworkError -> {
                            _eventFlow.emit(PeopleState.Loading)
                        }

                        is ApiResult.Failure.HttpError -> {
                            _eventFlow.emit(PeopleState.Error(result.code, result.message))

                        }

                        is ApiResult.Failure.UnknownError -> {
                            _eventFlow.emit(PeopleState.Idle)
                        }

                        is ApiResult.Failure.Unauthorized -> {
                            navigateBackChannel.emit(Unit)
                        }

                    }
                }
        }
    }

    // Stores the next-page token and page limit taken from the query of the next page link;
    // a value without query parameters is stored as the token itself.
    private fun parseNextChunk(nextPage: String) {
        val queryParams = nextPage.parseQueryParams()

        // When the parameter repeats, only its first value is kept.
        if (queryParams.containsKey(GET_CANDIDATE_list_nextPageParamKey)) {
            val nextFiltersMap = queryParams[GET_CANDIDATE_list_nextPageParamKey]
            savedStateHandle[CANDIDATE_LIST_NEXT_CHUNK_KEY] = nextFiltersMap?.first()
        }

        if (queryParams.containsKey(GET_CANDIDATE_list_limitParamKey)) {
            val limitMap = queryParams[GET_CANDIDATE_list_limitParamKey]
            savedStateHandle[CANDIDATE_PAGE_LIMIT] = limitMap?.first()
            // A non-numeric limit, such as limit=abc, is still stored as text but leaves pageLimit
            // unchanged.
            limitMap?.first()?.toIntOrNull()?.let { pageLimit = it }
        }

        // When next_page is absent, a bare non-empty value is stored as the token; otherwise the
        // stored token is cleared.
        if (!queryParams.containsKey(GET_CANDIDATE_list_nextPageParamKey)) {
            // For example, ?limit=20 clears the token so paging stops, and an empty string clears
            // it too.
            savedStateHandle[CANDIDATE_LIST_NEXT_CHUNK_KEY] =
                if (queryParams.isEmpty() && nextPage.isNotEmpty()) nextPage else null
        }
    }

    companion object {
        /**
         * The first three constants name SavedStateHandle entries; the last two are query
         * parameter names read from the next-page link.
         */
        private const val CANDIDATE_COUNT_KEY = "candidateCount"
        private const val CANDIDATE_LIST_NEXT_CHUNK_KEY = "candidateListNextChunk"
        private const val CANDIDATE_PAGE_LIMIT = "candidatePageLimit"
        private const val GET_CANDIDATE_list_nextPageParamKey = "next_page"
        private const val GET_CANDIDATE_list_limitParamKey = "limit"
    }

}
