package com.torteria.hiring.ui.dashboard.ui.jobs.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import result.ApiResult
import bj.toCandidateInfoList
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.backoffice.candidates.model.CandidateInfo
import com.torteria.hiring.domain.model.jobs.JobsItemCounterRepresentation
import dj.JobsDetailListener
import com.torteria.core_ui.base.SRBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ri.HiringJobsRepository
import ti.HiringPeopleRepository
import wi.JobsDetailEvent
import zk.LoadingStateOwner

internal class JobsDetailViewModel(
    private val jobsRepository: HiringJobsRepository,
    private val peopleRepository: HiringPeopleRepository,
    private val savedStateHandle: SavedStateHandle,
) : SRBaseViewModel(), JobsDetailListener, LoadingStateOwner {

    /** Tracks the *details* API loading/idle state for the overall screen loading state. */
    private val jobDetailsState = MutableStateFlow(SRLoadingState.IDLE)

    /** Tracks the *candidates* API loading/idle state. */
    private val candidateListState = MutableStateFlow(SRLoadingState.IDLE)

    /** One-shot events for the screen. */
    private val actionEvents = MutableSharedFlow<JobsDetailEvent>()

    private var candidateJob: Job? = null

    /** Currently selected candidate type. */
    private var candidateType: String = savedStateHandle[SELECTED_CANDIDATE_TYPE] ?: "NEW"

    /** Number of candidates in the currently loaded list. */
    val candidateCount: MutableLiveData<Int> = savedStateHandle.getLiveData(CANDIDATE_COUNT)

    /** Resolved external job ID, cached from the last successful job details response. */
    var jobExternalId: String? = null

    /** The currently loaded list of candidate summaries. */
    var candidates: ArrayList<CandidateInfo> = arrayListOf()

    /**
     * This reflects only the job-details request. The candidate list has its own state in
     * candidateListLoadingState.
     */
    override val loadingState: StateFlow<SRLoadingState>
        get() = jobDetailsState

    val candidateListLoadingState: StateFlow<SRLoadingState>
        get() = candidateListState

    /**
     * With no replay or buffer, events emitted while nothing is collecting are dropped.
     */
    val events: SharedFlow<JobsDetailEvent>
        get() = actionEvents

    override fun shareLink(url: String) {
        viewModelScope.launch { actionEvents.emit(JobsDetailEvent.ShareLink(url)) }
    }

    /**
     * Marks the saved counter matching [selectedType] as selected and emits the counter list,
     * then emits [JobsDetailEvent.CandidateTypeChanged].
     */
    private fun emitJobCounterWithCandidateType(selectedType: String?) {
        viewModelScope.launch {
            val rawList = savedStateHandle.get<List<JobsItemCounterRepresentation>>(JOB_COUNTER)
            val mutableList = rawList?.toMutableList()
            // toMutableList copies only the list, so setting selected changes the same counter
            // objects held in saved state. Only counters whose key equals selectedType become
            // selected, and a null type selects none.
            mutableList?.map { it.selected = it.key == selectedType }
            actionEvents.emit(JobsDetailEvent.JobCountersLoaded(mutableList ?: emptyList()))
            actionEvents.emit(JobsDetailEvent.CandidateTypeChanged(candidateType))
        }
    }

    /**
     * Fetches the candidate list for the currently selected [candidateType], once the external
     * job ID is known. A successful result is emitted as [JobsDetailEvent.CandidatesLoaded];
     * any other result resets the candidate count to 0.
     */
    fun loadCandidates() {
        // Calls made before job details have supplied an external ID do nothing. loadJobDetails
        // calls this again once the ID is set.
        val externalId = jobExternalId ?: return
        // Cancelling the earlier fetch keeps a slower response for the previous candidate type
        // from overwriting the list and count after the type has changed.
        candidateJob?.cancel()
        candidateJob = viewModelScope.launch {
            // onStart marks the list as loading, and an exception in the flow sets it back to
            // IDLE.
            peopleRepository.fetchCandidates(stageName = null, externalId, candidateType)
                .onStart { candidateListState.emit(SRLoadingState.LOADING) }
                .catch { candidateListState.emit(SRLoadingState.IDLE) }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            val candidateList = result.data.candidateList
                            candidates = candidateList.toCandidateInfoList()
                            // candidateCount was obtained with getLiveData on this key, so this
                            // write also updates that LiveData.
                            savedStateHandle[CANDIDATE_COUNT] = candidateList.size
                            actionEvents.emit(JobsDetailEvent.CandidatesLoaded(candidateList))
                            // Counters are re-emitted after each list load so the selection
                            // matches the type that was just fetched.
                            emitJobCounterWithCandidateType(candidateType)
                        }

                        is ApiResult.Error<*, *> -> {
                            // Error, Empty and any other result set the count to 0 and leave
                            // candidates unchanged.
                            savedStateHandle[CANDIDATE_COUNT] = 0
                        }

                        is ApiResult.Empty -> {
                            savedStateHandle[CANDIDATE_COUNT] = 0
                        }

                        else -> {
                            savedStateHandle[CANDIDATE_COUNT] = 0
                        }
                    }
                }
            candidateListState.emit(SRLoadingState.IDLE)
        }
    }

    /**
     * Fetches the job details for [jobId].
     * Errors are emitted as [JobsDetailEvent.JobDetailsFailed].
     */
    fun loadJobDetails(jobId: String) {
        viewModelScope.launch {
            jobsRepository.fetchJobDetails(jobId)
                .onStart { jobDetailsState.emit(SRLoadingState.LOADING) }
                .catch { jobDetailsState.emit(SRLoadingState.IDLE) }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // This must be set before loadCandidates runs below, or that call
                            // returns without fetching.
                            jobExternalId = result.data.externalId
                            actionEvents.emit(JobsDetailEvent.JobDetailsLoaded(result.data))
                            // Stored first so the counter emission that follows can read the list
                            // back from saved state.
                            savedStateHandle[JOB_COUNTER] = result.data.counterRepresentation
                            emitJobCounterWithCandidateType(candidateType)

                            // chain candidate load after job details resolve
                            loadCandidates()
                        }

                        is ApiResult.Loading -> actionEvents.emit(JobsDetailEvent.JobDetailsLoading)

                        is ApiResult.Error<*, *> -> actionEvents.emit(
                            JobsDetailEvent.JobDetailsFailed(
                                code = result.code,
                                message = result.message
                            )
                        )

                        is ApiResult.Empty -> actionEvents.emit(JobsDetailEvent.JobDetailsEmpty)

                        else -> {}
                    }
                }
            jobDetailsState.emit(SRLoadingState.IDLE)
        }
    }

    /** Forwards the current candidate-type filter with the search event. */
    fun onSearchClicked() {
        viewModelScope.launch {
            actionEvents.emit(JobsDetailEvent.SearchClicked(candidateType))
        }
    }

    /**
     * Updates the candidate type, fetches the new list, and emits
     * [JobsDetailEvent.CandidateTypeChanged] with the new type.
     */
    fun setCandidateType(candidateType: String) {
        // The field is assigned first because loadCandidates reads it, not the parameter.
        this.candidateType = candidateType
        savedStateHandle[SELECTED_CANDIDATE_TYPE] = candidateType
        loadCandidates()
        viewModelScope.launch {
            // The qualifier is needed because the parameter shadows the field. Both hold the same
            // value here.
            actionEvents.emit(JobsDetailEvent.CandidateTypeChanged(this@JobsDetailViewModel.candidateType))
        }
    }

    companion object {
        /** Saved-state key for the currently selected candidate type. */
        const val SELECTED_CANDIDATE_TYPE = "selectedCandidateType"

        /** Saved-state key for the list of [JobsItemCounterRepresentation]. */
        const val JOB_COUNTER = "jobCounter"

        /** Saved-state key for the last loaded candidate count. */
        const val CANDIDATE_COUNT = "candidateCount"
    }

    override fun onRefresh() {
        loadCandidates()
    }
}
