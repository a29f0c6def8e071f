/*
 * Loads the candidates for one job and hiring state from HiringDataSource and publishes them
 * through two flows. Each loadCandidates call starts its own collection in viewModelScope, so
 * overlapping calls run side by side and can interleave writes to loadingState and candidates. The
 * indicator goes to LOADING when collection starts. On success the entry list is converted and
 * kept in candidates, then the unconverted list is sent on events.
 */
package com.torteria.people_ui.dashboard.list.candidates

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
import com.torteria.peopleDomain.model.CandidateInfo
import hiring.ui.toCandidateInfoList

@HiltViewModel
class CandidatesInJobListViewModel @Inject constructor(private val peopleRepository: HiringDataSource) : SRBaseViewModel() {

    private val _loadingState = MutableStateFlow(SRLoadingState.IDLE)
    val loadingState: StateFlow<SRLoadingState> get() = _loadingState
    /**
     * With no replay or buffer, a list emitted while nothing collects events is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _events = MutableSharedFlow<List<CandidateListEntry>>()
    val events: SharedFlow<List<CandidateListEntry>> get() = _events
    var candidates = arrayListOf<CandidateInfo>()


        fun loadCandidates(
        query: String? = null,
        jobUuid: String,
        hiringState: HiringState) {
        viewModelScope.launch {
             peopleRepository.updateState(query, jobUuid, hiringState)
                .onStart {
                    _loadingState.emit(SRLoadingState.LOADING)
                }.catch {
                    // An exception ends collection and returns the indicator to IDLE. Each
                    // result also returns it to IDLE.
                    _loadingState.emit(SRLoadingState.IDLE)
                }.collect { result ->
                    _loadingState.emit(SRLoadingState.IDLE)
                    // A Failure result leaves candidates and events unchanged; only the indicator
                    // reset above takes effect.
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data.candidateList
                            // candidates is replaced, not appended to, so it holds only the latest
                            // successful load.
                            candidates = data.toCandidateInfoList()
                            _events.emit(data)
                        }
                        is ApiResult.Failure -> Unit
                    }
                }
        }
    }


}
