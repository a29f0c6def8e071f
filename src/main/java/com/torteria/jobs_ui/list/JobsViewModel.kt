/*
 * Drives a searchable, paged job list whose query, next-chunk cursor and counts live in
 * SavedStateHandle. applySearchQuery adjusts that state, cancels any running fetch and starts a
 * new pipeline. The pipeline loads filters, pairs them with the latest query and fetches jobs.
 * Results are written back to saved state and sent as events on eventsFlow, and failures go to
 * handleError. loadNextChunk calls applySearchQuery with the query unchanged, so the fetch
 * continues from the stored cursor.
 */
package com.torteria.jobs_ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.candidates.CandidateDataSource
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.model.JobsItem
import app.jobs.HiringJobsInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import result.ApiResult

@HiltViewModel
class JobsViewModel @Inject constructor(
    private val getJobsListUseCase: HiringJobsInteractor,
    private val jobsFiltersRepository: CandidateDataSource,
    private val savedStateHandle: SavedStateHandle,
) : SRBaseViewModel() {

    private val events = MutableSharedFlow<JobsEvent>()
    val eventsFlow: SharedFlow<JobsEvent> = events.asSharedFlow()

    /**
     * An empty cursor means there is no further page, so loadNextChunk does nothing; resets and
     * new queries also set it back to empty.
     */
    private val jobListNextChunk = savedStateHandle.getStateFlow(JOB_LIST_NEXT_CHUNK, "")
    val jobSearchQuery = savedStateHandle.getStateFlow(JOB_SEARCH_QUERY, "")
    val itemCount = savedStateHandle.getLiveData<Int>(JOB_COUNT)
    val jobsCount = savedStateHandle.getLiveData<Int>(TOTAL_JOB_COUNT)
    private var fetchJob: Job? = null

    init {
        savedStateHandle[JOB_COUNT] = 0
    }

    fun applySearchQuery(reset: Boolean = false, query: String = jobSearchQuery.value) {
        if (reset) {
            savedStateHandle[JOB_LIST_NEXT_CHUNK] = ""
            savedStateHandle[JOB_COUNT] = 0
            savedStateHandle[TOTAL_JOB_COUNT] = 0
            savedStateHandle[JOB_SEARCH_QUERY] = ""
        }
        val newQuery = jobSearchQuery.value != query
        if (newQuery) {
            savedStateHandle[JOB_LIST_NEXT_CHUNK] = ""
            savedStateHandle[JOB_COUNT] = 0
            savedStateHandle[TOTAL_JOB_COUNT] = 0
        }
        savedStateHandle[JOB_SEARCH_QUERY] = query
        // Cancelling first leaves only one pipeline writing counts and the cursor.
        fetchJob?.cancel()
        // refreshJobs is false when paging with the same query, so the interactor is asked for the
        // page at the stored cursor rather than a fresh list.
        fetchJob = fetchFiltersAndJobs(refreshFilters = reset, refreshJobs = newQuery || reset)
    }

    private fun fetchFiltersAndJobs(refreshFilters: Boolean, refreshJobs: Boolean) =
        viewModelScope.launch {
            jobsFiltersRepository.observeLoading(refreshFilters)
                .distinctUntilChanged()
                .onEach {
                    when (it) {
                        is ApiResult.Success -> events.emit(
                            JobsEvent.ShowFilters(it.data)
                        )
                        is ApiResult.Failure -> handleError(it)
                    }
                }
                .map { (it as? ApiResult.Success)?.data ?: listOf() }
                .combine(
                    jobSearchQuery
                ) { jobsFilters: List<JobsFilter>, query: String ->
                    Pair(jobsFilters, query)
                }
                .flatMapLatest {
                    getJobsListUseCase.observeFilteredJobs(
                        resetList = refreshJobs,
                        nextChunk = jobListNextChunk.value,
                        query = it.second, // Latest query
                        filters = it.first, // Latest jobsFilters
                    )
                }
                .distinctUntilChanged()
                .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .onEach { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    when (it) {
                        is ApiResult.Success -> applyJobsItem(it.data)
                        is ApiResult.Failure -> handleError(it)
                    }
                }
        }

    fun loadNextChunk() {
        if (jobListNextChunk.value.isEmpty()) return
        applySearchQuery()
    }

    private suspend fun applyJobsItem(jobsItem: JobsItem) {
        // Temporary local data does not overwrite the server's total. JOB_COUNT takes the size of
        // this item's job list.
        if (jobsItem.isTempLocalData.not()) {
            savedStateHandle[TOTAL_JOB_COUNT] = jobsItem.totalFound
        }
        savedStateHandle[JOB_COUNT] = jobsItem.jobs.size
        savedStateHandle[JOB_LIST_NEXT_CHUNK] = jobsItem.nextChunk
        events.emit(JobsEvent.ShowJobs(jobsItem))
    }

    /**
     * Only the filter keys are saved. A full reset then refetches both filters and jobs.
     */
    fun resetFilters(jobsFilters: List<JobsFilter>) {
        viewModelScope.launch {
            jobsFiltersRepository.saveFilters(
                jobsFilters.map {
                    it.key
                }
            )
            applySearchQuery(true)
        }
    }

    companion object {
        private const val JOB_LIST_NEXT_CHUNK = "jobListNextChunk"
        private const val JOB_SEARCH_QUERY = "jobSearchQuery"
        private const val JOB_COUNT = "jobCount"
        private const val TOTAL_JOB_COUNT = "totalJobCount"
    }
}
