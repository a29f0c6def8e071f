/*
 * Loads the candidates for one job through the repository, marks loading while the fetch flow
 * runs, and publishes each successful result both as a list of items for observers and as a stored
 * candidates list.
 */
package com.torteria.hiring.ui.dashboard.ui.people.list.candidates

import androidx.lifecycle.viewModelScope
import result.ApiResult
import bj.toArrayList
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.backoffice.candidates.model.CandidateInfo
import com.torteria.core_ui.base.SRBaseViewModel
import hj.DravoTiaListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ti.HiringPeopleRepository

class CandidatesInJobListViewModel(
    private val peopleRepository: HiringPeopleRepository,
) : SRBaseViewModel() {

    /**
     * Starts IDLE, so observers see a value before any load is requested.
     */
    private val loadingStateFlow: MutableStateFlow<SRLoadingState> = MutableStateFlow(SRLoadingState.IDLE)
    /**
     * With no replay or buffer, a list emitted while nothing collects is dropped, and a late
     * collector only sees later loads.
     */
    private val candidateListFlow: MutableSharedFlow<List<DravoTiaListItem>> = MutableSharedFlow()
    /**
     * Only replaced on success, so failed loads keep the previous list.
     */
    var candidates: ArrayList<CandidateInfo> = arrayListOf()

    val candidateList: SharedFlow<List<DravoTiaListItem>>
        get() = candidateListFlow

    val loadingState: StateFlow<SRLoadingState>
        get() = loadingStateFlow

    /**
     * Each call starts a separate coroutine, so when calls overlap, whichever finishes last sets
     * the stored list.
     */
    fun loadCandidates(query: String? = null, jobId: String, candidateType: String) {
        viewModelScope.launch {
            peopleRepository.fetchCandidates(query, jobId, candidateType)
                // Loading is shown while the flow runs and cleared once it ends
                .onStart { loadingStateFlow.emit(SRLoadingState.LOADING) }
                .onCompletion { loadingStateFlow.emit(SRLoadingState.IDLE) }
                .collect { result ->
                    if (result is ApiResult.Success) {
                        val data = result.data
                        candidates = data.candidateList.toArrayList()
                        // Non-success results emit nothing.
                        candidateListFlow.emit(data.candidateList)
                    }
                }
        }
    }
}
