/*
 * Drives a paged, searchable jobs list. fetchData resets paging state in the SavedStateHandle when
 * refreshing or when the query changes, cancels any running load and starts fetchFiltersAndJobs.
 * That method loads the filters, combines them with the saved query and asks the use case for the
 * page at the saved cursor. Pages pass through handleJobsPage, which updates counts and the cursor
 * and emits actions on a shared flow; failures go through handleResult. Because paging state lives
 * in the handle, it survives process recreation.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import usecase.GetJobsListUseCase
import result.ApiResult
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.hiring.domain.model.jobs.JobsFilter
import com.torteria.hiring.domain.model.jobs.JobsItem
import com.torteria.core_ui.base.SRBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.JobsFiltersRepository
import action.JobsListAction

class JobsViewModel(
    private val getJobsListUseCase: GetJobsListUseCase,
    private val jobsFiltersRepository: JobsFiltersRepository,
    private val savedStateHandle: SavedStateHandle
    ) : SRBaseViewModel() {
    /**
     * Holds the running load so that each fetchData cancels it first; otherwise two collectors
     * could emit pages out of order.
     */
    private var fetchJob: Job? = null

    /**
     * With no replay or buffer, actions emitted while nothing collects jobActionsFlow are dropped.
     */
    private val jobActions = MutableSharedFlow<JobsListAction>()
    val jobActionsFlow = jobActions.asSharedFlow()
    private val _loadingState = MutableStateFlow(SRLoadingState.IDLE)
    val loadingState: StateFlow<SRLoadingState>
        get() = _loadingState


    /**
     * An empty cursor means no further page is known, and fetchMoreJobs stops there.
     */
    private val nextChunk: StateFlow<String> = savedStateHandle.getStateFlow(KEY_NEXT_CHUNK, "")
    private val searchQuery: StateFlow<String> = savedStateHandle.getStateFlow(KEY_SEARCH_QUERY, "")
    val jobCount: LiveData<Int> = savedStateHandle.getLiveData(KEY_JOB_COUNT)
    val totalJobCount: LiveData<Int> = savedStateHandle.getLiveData(KEY_TOTAL_JOB_COUNT)

    init {
        savedStateHandle[KEY_JOB_COUNT] = 0
    }

    /**
     * The query default is read before any reset. For example, with saved query "java",
     * fetchData(refresh = true) clears the query to "", then sees "" != "java" as a change and
     * stores "java" again.
     */
    fun fetchData(refresh: Boolean = false, query: String = searchQuery.value) {
        if (refresh) {
            savedStateHandle[KEY_NEXT_CHUNK] = ""
            savedStateHandle[KEY_JOB_COUNT] = 0
            savedStateHandle[KEY_TOTAL_JOB_COUNT] = 0
            savedStateHandle[KEY_SEARCH_QUERY] = ""
        }

        val isQueryChanged = searchQuery.value != query

        if (isQueryChanged) {
            savedStateHandle[KEY_NEXT_CHUNK] = ""
            savedStateHandle[KEY_JOB_COUNT] = 0
            savedStateHandle[KEY_TOTAL_JOB_COUNT] = 0
        }

        savedStateHandle[KEY_SEARCH_QUERY] = query
        fetchJob?.cancel()
        // Filters are forced from the source only on refresh, while jobs are also forced when the
        // query changes.
        fetchJob = fetchFiltersAndJobs(refresh, refresh || isQueryChanged) {
            handleJobsPage(it)
        }
    }

    fun fetchFiltersAndJobs(
        forceRefreshFilters: Boolean,
        forceRefreshJobs: Boolean,
        onSuccess: suspend (JobsItem) -> Unit
    ): Job {
        return viewModelScope.launch {
            // Filters are published to the UI, then combined with the search query to load the jobs page
            combine(
                jobsFiltersRepository.getFilters(forceRefreshFilters).onEach {
                    if (it is ApiResult.Success) {
                        jobActions.emit(JobsListAction.Filters(it.data))
                    } else {
                        // A failed filter load maps to an empty filter list below, so jobs still
                        // load unfiltered.
                        handleResult(it)
                    }
                }.mapLatest { (it as? ApiResult.Success)?.data ?: emptyList() },
                searchQuery
            ) { filters, query ->
                filters to query
            }.flatMapLatest { (filters, query) ->
                getJobsListUseCase.execute(
                    forceRefresh = forceRefreshJobs,
                    nextChunk = nextChunk.value,
                    query = query,
                    filters = filters
                )
            }.onStart {
                _loadingState.emit(SRLoadingState.LOADING)
            }.onEach {
                // The first result of any kind, success or failure, ends the loading state.
                _loadingState.emit(SRLoadingState.IDLE)
            }.collectLatest { result ->
                if (result is ApiResult.Success) {
                    onSuccess(result.data)
                } else {
                    handleResult(result)
                }
            }
        }
    }

    fun fetchMoreJobs() {
        val chunk = nextChunk.value

        // Either the last page was reached or nothing has loaded yet, so no request is made.
        if (chunk.isEmpty()) return
        fetchData()
    }

    fun resetFilter(jobsFilters: List<JobsFilter>) {
        viewModelScope.launch {
            val filterIds = jobsFilters.map { it.key }
            jobsFiltersRepository.clearFilters(filterIds)
            // Runs only after clearFilters returns, so the forced filter reload sees the cleared
            // state.
            fetchData(refresh = true)
        }
    }

    private suspend fun handleResult(result: ApiResult<out Any>) {
        when (result) {
            is ApiResult.Error -> {
                jobActions.emit(JobsListAction.Error())
            }
            is ApiResult.ServerError -> {
                jobActions.emit(JobsListAction.Error(result.title, result.message))
            }
            is ApiResult.NetworkError -> {
                jobActions.emit(JobsListAction.Error())
            }
            is ApiResult.Unauthorized -> {
                // Unauthorized results emit no error action and only signal the base class refresh
                // flow.
                refreshFlow().emit(Unit)
            }
            else -> {}
        }
    }

    private suspend fun handleJobsPage(item: JobsItem) {
        // Temporary local data keeps the previous total, but the job count and cursor still follow
        // it.
        if (!item.isTempLocalData) {
            savedStateHandle[KEY_TOTAL_JOB_COUNT] = item.totalFound
        }
        savedStateHandle[KEY_JOB_COUNT] = item.jobs.size
        savedStateHandle[KEY_NEXT_CHUNK] = item.nextChunk
        jobActions.emit(JobsListAction.Page(item))
    }

    companion object {
        private const val KEY_NEXT_CHUNK = "jobListNextChunk"
        private const val KEY_SEARCH_QUERY = "jobSearchQuery"
        private const val KEY_JOB_COUNT = "jobCount"
        private const val KEY_TOTAL_JOB_COUNT = "totalJobCount"
    }

}
