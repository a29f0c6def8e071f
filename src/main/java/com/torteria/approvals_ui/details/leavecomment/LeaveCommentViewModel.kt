/*
 * Sends a comment or a rejection for an approval through ApprovalReferenceApi and turns each
 * result into a navigation event or error handling. Each action runs in viewModelScope and
 * collects the repository's result flow. Success emits to a shared flow that the screen reads
 * through getEventFlow, and failures go to the inherited handleError.
 */
package com.torteria.approvals_ui.details.leavecomment

import androidx.lifecycle.viewModelScope
import approvals4.ApprovalReferenceApi
import com.torteria.core_ui.base.SRBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LeaveCommentViewModel @Inject constructor(private val approvalsRepository: ApprovalReferenceApi) :
    SRBaseViewModel() {
    /**
     * With no replay, an event emitted while nothing is collecting is lost, so the screen must
     * subscribe before calling either action.
     */
    private val events = MutableSharedFlow<NavigationEvent>()

    fun getEventFlow(): SharedFlow<NavigationEvent> = events

    fun addApprovalComment(approvalId: String, comment: String) {
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier result if a newer one arrives while
            // that earlier emit is still suspended.
            approvalsRepository.addComment(approvalId, comment).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> events.emit(NavigationEvent.NavigateToHome)
                    is ApiResult.Failure -> handleError(result)
                }
            }
        }
    }

    fun postRejectAction(approvalId: String, comment: String) {
        viewModelScope.launch {
            // A successful rejection navigates to settings, while a successful comment navigates
            // home.
            approvalsRepository.reject(approvalId, comment).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> events.emit(NavigationEvent.NavigateToSettings)
                    is ApiResult.Failure -> handleError(result)
                }
            }
        }
    }
}
