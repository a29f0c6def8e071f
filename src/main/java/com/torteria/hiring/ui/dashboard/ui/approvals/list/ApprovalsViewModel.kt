/*
 * Turns ApprovalsRepository flows into one-shot UI events and a loading state. getApprovals
 * collects the list flow, setting loadingState to LOADING when collection starts and back to IDLE
 * when it ends. On success it also starts getApprovalCount, which sends both counts as an event.
 * Both methods map each ApiResult kind to a matching ApprovalDetailsUiEvent on events.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.list

import result.ApiResult
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.core_ui.base.SRBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import pi.ApprovalsRepository
import ui.ApprovalDetailsUiEvent

internal class ApprovalsViewModel(
    private val approvalsRepository: ApprovalsRepository
) : SRBaseViewModel() {

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event sent while nobody collects is dropped.
     */
    private val _events = MutableSharedFlow<ApprovalDetailsUiEvent>()
    val events: SharedFlow<ApprovalDetailsUiEvent> = _events

    /**
     * Starts IDLE, and only getApprovals changes it.
     */
    private val _loadingState = MutableStateFlow(SRLoadingState.IDLE)
    override val loadingState: StateFlow<SRLoadingState> = _loadingState

    fun getApprovalCount() {
        // Each call launches a separate collector, so repeated calls run side by side.
        viewModelScope.launch {
            approvalsRepository.getApprovalCount()
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            _events.emit(
                                ApprovalDetailsUiEvent.ApprovalCountLoaded(
                                    result.data.yourApprovalCount,
                                    result.data.pendingApprovalCount
                                )
                            )
                        }

                        is ApiResult.Loading -> {
                            _events.emit(ApprovalDetailsUiEvent.ShowLoading)
                        }

                        is ApiResult.Empty -> _events.emit(ApprovalDetailsUiEvent.ShowEmpty)
                        is ApiResult.Error -> _events.emit(ApprovalDetailsUiEvent.ShowError(result.code, result.message))
                        is ApiResult.Cancelled -> _events.emit(ApprovalDetailsUiEvent.ShowCancelled)
                    }
                }
        }
    }

    fun getApprovals() {
        viewModelScope.launch {
            approvalsRepository.getApprovals()
                .onStart {
                    _loadingState.emit(SRLoadingState.LOADING)
                }
                .catch {
                    _loadingState.emit(SRLoadingState.IDLE)
                }
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // Runs in its own coroutine, so ApprovalsLoaded is emitted without
                            // waiting for the counts.
                            getApprovalCount()
                            _events.emit(ApprovalDetailsUiEvent.ApprovalsLoaded)
                        }

                        is ApiResult.Loading -> {
                            _events.emit(ApprovalDetailsUiEvent.ShowLoading)
                        }

                        is ApiResult.Empty -> _events.emit(ApprovalDetailsUiEvent.ShowEmpty)
                        is ApiResult.Error -> _events.emit(ApprovalDetailsUiEvent.ShowError(result.code, result.message))
                        is ApiResult.Cancelled -> _events.emit(ApprovalDetailsUiEvent.ShowCancelled)
                    }
                }
            // Reached when the flow completes, including after catch has swallowed an error, so
            // loadingState returns to IDLE in both cases.
            _loadingState.emit(SRLoadingState.IDLE)
        }
    }

    companion object
}
