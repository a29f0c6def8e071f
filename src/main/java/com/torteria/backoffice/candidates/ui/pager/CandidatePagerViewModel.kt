/*
 * Holds the candidates the pager pages through, its current position and per-page candidate loads,
 * and publishes each as a PagerState on a shared flow. The constructor resolves the list and the
 * start position from navigation arguments, preferring a position saved in the SavedStateHandle.
 * getCandidateInfoList emits the list and position, and getCandidateData loads one candidate,
 * cancelling any earlier load. saveViewPagerPosition keeps the position current for later
 * emissions and for restoration.
 */
package com.torteria.backoffice.candidates.ui.pager

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.peopleDomain.model.CandidateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import result.ApiResult
import app.remote.RecruitmentApi
import javax.inject.Inject

class CandidatePagerViewModel @Inject constructor(
    val candidatesRepository: RecruitmentApi,
    val savedStateHandle: SavedStateHandle,
) : SRBaseViewModel() {

    /**
     * Holds the in-flight candidate load, which each getCandidateData call cancels and replaces.
     */
    private var loadJob: Job? = null

    private val args = CandidatePagerFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private var position: Int
    private val candidateInfos = mutableListOf<CandidateInfo>()

    /**
     * The flow is created without replay, so events emitted while nothing collects are not
     * delivered later.
     */
    private val pagerEvents = MutableSharedFlow<PagerState>()
    val state = pagerEvents.asSharedFlow()

    init {
        val name: String = args.candidateName ?: ""
        if (args.candidateInfoList != null) {
            val gson = Gson()
            val list = gson.fromJson(args.candidateInfoList, Array<CandidateInfo>::class.java)
            candidateInfos.addAll(list)

            // A value of -1 means no position was saved; saveViewPagerPosition writes the value
            // that is restored here.
            val savedIndex = savedStateHandle.get<Int>(STATE_SAVED_START_POSITION) ?: -1
            position = if (savedIndex == -1) {
                when {
                    // A starting id or application UUID is searched for in the list, and no match
                    // falls back to page 0.
                    args.startingCandidateId != null -> findInfoIndex(args.startingCandidateId!!, candidateInfos)

                    args.jobApplicationUuid != null -> findInfoIndex(args.jobApplicationUuid!!, candidateInfos)

                    else -> args.keyStartPoition
                }
            } else savedIndex
        } else {
            // Without a serialized list, the pager shows a single page built from the application
            // and profile UUIDs.
            val builder = CandidateInfo.CandidateInfoBuilder()
                .withApplicationUUID(args.jobApplicationUuid)
                .withCandidateUUID(args.profileUuid)
                .withName(name)
            candidateInfos.add(builder.build())
            position = 0
        }
    }

    fun getCandidateData(info: CandidateInfo) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val flow = when {

                // Only the first valid id in this order is used: application id, then application
                // UUID, then candidate UUID. With none, the flow is empty and nothing is emitted.
                info.hasValidApplicationId() ->
                    candidatesRepository.getCandidateByApplicationID(info.applicationId!!, false)

                info.hasValidApplicationUUID() ->
                    candidatesRepository.getCandidateByApplicationUUID(info.applicationUUID!!, false)

                info.hasValidCandidateUUID() ->
                    candidatesRepository.getCandidate(info.candidateUUID!!, false)

                else -> emptyFlow()
            }

            flow.flowOn(Dispatchers.IO).collectLatest {
                currentCoroutineContext().ensureActive()
                // Any non-Success result emits a state with null, so the observer still learns
                // that the load ended.
                if (it is ApiResult.Success) {
                    pagerEvents.emit(PagerState.ApplicationsState(it.value))
                } else pagerEvents.emit(PagerState.ApplicationsState(null))
            }
        }
    }

    fun getCandidateInfoList() {
        viewModelScope.launch {
            pagerEvents.emit(PagerState.Loaded(candidateInfos, position))
        }
    }

    /**
     * Returns the index of the first info whose id matches [id], or 0 if none matches.
     */
    @VisibleForTesting
    fun findInfoIndex(id: String, candidateInfoList: MutableList<CandidateInfo>): Int {
        var index = 0
        var break_from_loop = false
        while (index < candidateInfoList.size && !break_from_loop) {
            val info = candidateInfoList[index]
            // Only the first valid id of each info is compared, in the order application id,
            // candidate UUID, application UUID. For example, an info with application id 12 and
            // candidate UUID abc does not match the id abc.
            break_from_loop = when {
                info.hasValidApplicationId() -> info.applicationId.equals(id, ignoreCase = true)
                info.hasValidCandidateUUID() -> info.candidateUUID.equals(id, ignoreCase = true)
                info.hasValidApplicationUUID() -> info.applicationUUID.equals(id, ignoreCase = true)
                else -> false
            }
            if (break_from_loop) break
            ++index
        }
        return if (break_from_loop) index else 0
    }

    companion object {
        const val STATE_SAVED_START_POSITION = "savedStartPosition"
    }

    fun saveViewPagerPosition(position: Int) {
        viewModelScope.launch {
            // The position is stored in the field for the next Loaded emission and in the handle
            // for init after recreation.
            this@CandidatePagerViewModel.position = position
            savedStateHandle[STATE_SAVED_START_POSITION] = position
        }
    }
}
