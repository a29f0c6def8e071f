/*
 * Sends a comment or a reject action for an approval through the repository's flows and turns each
 * ApiResult into a one-off UI event on events. Both methods launch in viewModelScope and use the
 * same pipeline: loadingState goes to LOADING when collection starts and returns to IDLE when the
 * flow completes or throws.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.details.leavecomment

import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.backoffice.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.ApprovalsRepository
import result.ApiResult
import ui.ApprovalDetailsUiEvent

class LeaveCommentViewModel(
    private val approvalsRepository: ApprovalsRepository
) : SRBaseViewModel() {

    val events: SharedFlow<ApprovalDetailsUiEvent>
        get() = _events

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped rather than
     * queued.
     */
    private val _events = MutableSharedFlow<ApprovalDetailsUiEvent>()

    override val loadingState: StateFlow<SRLoadingState>
        get() = _loadingState

    /**
     * Both methods share this state. If two requests overlap, the first to finish sets IDLE while
     * the other is still running.
     */
    private val _loadingState = MutableStateFlow(SRLoadingState.IDLE)

    fun addApprovalComment(approvalId: String, comment: String) {
        viewModelScope.launch {
            // catch absorbs upstream exceptions after resetting the state, so a thrown failure
            // emits no event. onCompletion still runs and emits IDLE again.
            approvalsRepository.addApprovalComment(approvalId, comment)
                .onStart { _loadingState.emit(SRLoadingState.LOADING) }
                .catch { _loadingState.emit(SRLoadingState.IDLE) }
                .onCompletion { _loadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    // Every ApiResult subtype maps to exactly one event, so the screen learns the
                    // outcome of each returned result.
                    when (it) {
                        is ApiResult.Success -> {
                            _events.emit(ApprovalDetailsUiEvent.CommentAdded)
                        }
                        is ApiResult.Error -> _events.emit(ApprovalDetailsUiEvent.CommentError)
                        is ApiResult.NetworkError -> _events.emit(ApprovalDetailsUiEvent.NetworkError)
                        is ApiResult.HttpError -> _events.emit(ApprovalDetailsUiEvent.ShowError(it.code, it.message))
                        is ApiResult.Unknown -> _events.emit(ApprovalDetailsUiEvent.UnknownError)
                    }
                }
        }
    }

    fun postRejectAction(approvalId: String, comment: String) {
        viewModelScope.launch {
            // This is the same pipeline as addApprovalComment. A plain Error also maps to
            // CommentError here.
            approvalsRepository.postRejectAction(approvalId, comment)
                .onStart { _loadingState.emit(SRLoadingState.LOADING) }
                .catch { _loadingState.emit(SRLoadingState.IDLE) }
                .onCompletion { _loadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    when (it) {
                        is ApiResult.Success -> {
                            // The returned data travels with the string resource, so the screen
                            // can show the message and use the result together.
                            _events.emit(ApprovalDetailsUiEvent.ApprovalRejected(it.data, R.string.approval_rejected))
                        }
                        is ApiResult.Error -> _events.emit(ApprovalDetailsUiEvent.CommentError)
                        is ApiResult.NetworkError -> _events.emit(ApprovalDetailsUiEvent.NetworkError)
                        is ApiResult.HttpError -> _events.emit(ApprovalDetailsUiEvent.ShowError(it.code, it.message))
                        is ApiResult.Unknown -> _events.emit(ApprovalDetailsUiEvent.UnknownError)
                    }
                }
        }
    }
}
