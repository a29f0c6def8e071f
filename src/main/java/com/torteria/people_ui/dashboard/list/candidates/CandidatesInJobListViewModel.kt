package com.torteria.people_ui.dashboard.list.candidates

import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.peopleDomain.model.hiring.HiringState
import hiring.HiringDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.core.defaults.CandidateListEntry
import mapping.toCandidateInfoList

class CandidatesInJobListViewModel(private val peopleRepository: HiringDataSource) : SRBaseViewModel() {

    private val _loadingState4 = MutableStateFlow(SRLoadingState.IDLE)
    val loadingState4: StateFlow<SRLoadingState> get() = _loadingState4
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> get() = _events
    var candidates = arrayListOf<CandidateListEntry>()


        fun getCandidateList(
        query: String? = null,
        jobId: String,
        candidateType: HiringState) {
        viewModelScope.launch {
             peopleRepository.updateState(query, jobId, candidateType)
                .onStart {
                    _loadingState4.emit(SRLoadingState.LOADING)
                }.catch {
                    // An exception ends collection and returns the indicator to IDLE. Failure
                    // results leave the state unchanged.
                    _loadingState4.emit(SRLoadingState.IDLE)
                }.collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data.candidateList
                            // Replaces the whole list on each success rather than appending to it.
                            candidates = data.toCandidateInfoList()
                            // Emits the unmapped candidateList, not the mapped entries. With no
                            // subscriber the event is dropped; with one, emit waits until it is
                            // received.
                            _events.emit(data)
                        }
                        is ApiResult.Failure -> Unit
                    }
                }
        }
    }


}
