/*
 * View model for a job detail screen that first loads the job named by the navigation argument,
 * then loads candidates for one hiring state and publishes everything as one-off events.
 * getJobDetails must succeed before candidate loading can run, because only it sets jobId. The
 * "jobCounter" and "candidateCount" keys in savedStateHandle, along with candidateType, are shared
 * between the two loads. Every later reload, whether from a type change or a refresh, reuses the
 * stored jobId and the current candidateType.
 */
package com.torteria.jobs_detail_ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.callbacks.RefreshListener
import app.callbacks.ResultCallback
import com.torteria.peopleDomain.model.CandidateInfo
import hiring.ui.toCandidateInfoList
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.jobs_detail_ui.state.JobsItemCounterRepresentation
import com.torteria.peopleDomain.model.hiring.HiringState
import hiring.HiringDataSource
import app.jobs.detail.JobDetailAction
import app.jobs.detail.toCounterRepresentations
import app.candidates.ApplicationDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JobsDetailViewModel @Inject constructor(
    private val jobsRepository: ApplicationDataSource,
    private val peopleRepository: HiringDataSource,
    private val savedStateHandle: SavedStateHandle
) : SRBaseViewModel(), RefreshListener, ResultCallback {

    private val _loadingState = MutableStateFlow(SRLoadingState.IDLE)
    val loadingState: StateFlow<SRLoadingState>
        get() = _loadingState

    private var  candidateListJob: Job? = null
    private var jobId: String? = null
    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, so the screen
     * must be collecting before loads finish.
     */
    private val _events = MutableSharedFlow<JobDetailAction>()
    val events: SharedFlow<JobDetailAction>
        get() = _events
    private val args = JobsDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A true shouldOpenInReviewState starts on IN_PROGRESS; false starts on NEW.
     */
    private var candidateType: HiringState = if (args.shouldOpenInReviewState) HiringState.IN_PROGRESS else HiringState.NEW
    /**
     * Backed by the "candidateCount" key, so each savedStateHandle.set in getCandidateList updates
     * observers.
     */
    val candidateCount = savedStateHandle.getLiveData<Int>("candidateCount")
    var candidates = ArrayList<CandidateInfo>()

    private fun emitJobCounterWithSelectedCandidateType(hiringState: HiringState){
        viewModelScope.launch {
            val jobCounters = savedStateHandle.get<List<JobsItemCounterRepresentation>>("jobCounter")
            val jobCounterList = jobCounters?.toList()
            // map is used only for its side effect. toList copies the list but not its items, so
            // the stored counters are changed too. For example, with NEW, only the counter whose
            // key is NEW ends up with isSelected set to true.
            jobCounterList?.map { it.isSelected = it.key == hiringState }
            _events.emit(JobDetailAction.JobDetailCounters(jobCounterList ?: emptyList()))
            _events.emit(JobDetailAction.SelectedCandidateListType(candidateType))
        }
    }

        private fun getCandidateList() {
        // Cancelling the earlier load keeps a slower response for the previous type from
        // overwriting candidates.
        candidateListJob?.cancel()
        candidateListJob = viewModelScope.launch {
            // If jobId is still null, the coroutine returns before loading, and the loading state
            // stays untouched.
            peopleRepository.updateState(
                null,
                jobId ?: return@launch,
                candidateType
            )
                .onStart {
                    _loadingState.emit(SRLoadingState.LOADING)
                }
                .onEach { _loadingState.emit(SRLoadingState.IDLE) }
                .catch {
                    _loadingState.emit(SRLoadingState.IDLE)
                }
                .collect {
                    when(it){
                        is ApiResult.Failure -> {
                            // On failure, the count shows 0, but candidates keeps its previous
                            // contents.
                            savedStateHandle.set("candidateCount", 0)
                        }
                        is ApiResult.Success -> {
                            // candidates holds the converted list, while the event carries the raw
                            // list.
                            candidates = it.data.candidateList.toCandidateInfoList()
                            savedStateHandle.set("candidateCount", it.data.candidateList.size)
                            _events.emit(JobDetailAction.JobDetailCandidateList(it.data.candidateList))
                            // This re-emits the counters so the selection matches the type that
                            // was just loaded.
                            emitJobCounterWithSelectedCandidateType(candidateType)
                        }
                    }
                }
        }
    }

    fun getJobDetails() {
        viewModelScope.launch {
            jobsRepository.observeApplication(args.jobId)
                .onStart {
                    // This load reports through mutableLoadingState, not _loadingState.
                    mutableLoadingState.emit(SRLoadingState.LOADING)
                }
                .onEach { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .catch {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                .collect {
                    when (it) {
                        is ApiResult.Failure -> {
                            handleError(it)
                        }
                        is ApiResult.Success -> {
                            jobId = it.data.externalId
                            _events.emit(JobDetailAction.JobDetail(it.data))
                            savedStateHandle.set("jobCounter", it.data.counters?.toCounterRepresentations())
                            emitJobCounterWithSelectedCandidateType(candidateType)
                            // The candidate load starts here, after jobId is set, so its jobId
                            // check passes.
                            getCandidateList()
                        }
                    }
                }
        }
    }

    fun onSearchClicked() {
        // Nothing is emitted until a job has loaded.
        jobId?.apply {
            viewModelScope.launch {
                _events.emit(JobDetailAction.NavigateToCandidateList(candidateType, this@apply))
            }
        }

    }

    fun setCandidateType(candidateType: HiringState){
        // The type is stored before the reload so the reload uses it.
        this.candidateType = candidateType
        getCandidateList()
        viewModelScope.launch {
            _events.emit(JobDetailAction.SelectedCandidateListType(candidateType))
        }
    }

    override fun onRefresh() {
        // A refresh reloads only the candidates, not the job itself.
        getCandidateList()
    }

    override fun onResult(url: String) {
        viewModelScope.launch {
            _events.emit(JobDetailAction.ShareJob(url))
        }
    }

    companion object
}
