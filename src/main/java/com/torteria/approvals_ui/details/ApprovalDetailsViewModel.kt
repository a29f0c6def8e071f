/*
 * Loads one approval for a detail screen, opens the job or candidate behind it, and approves it,
 * each through a repository call launched in viewModelScope. Fetched data goes into a state flow,
 * while navigation requests go out through a separate shared flow. Fetch and approve bracket their
 * work with loading and idle signals on the inherited loading state, and Failure results go to the
 * inherited handleError.
 */
package com.torteria.approvals_ui.details

import androidx.lifecycle.viewModelScope
import approvals4.ApprovalReferenceApi
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import navigation.ApprovalEvent
import navigation.NavigationEvent
import result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApprovalDetailsViewModel @Inject constructor(private val approvalsRepository: ApprovalReferenceApi) :
    SRBaseViewModel() {

    /**
     * Starts as NoApprovals and changes only when getSingleApproval receives a Success, so
     * failures leave the last value in place.
     */
    private val mutableState: MutableStateFlow<ApprovalEvent> = MutableStateFlow(ApprovalEvent.NoApprovals)

    /**
     * Has no replay or buffer, so an event emitted while nothing collects events is dropped.
     */
    private val eventFlow: MutableSharedFlow<NavigationEvent> = MutableSharedFlow()

    val events: SharedFlow<NavigationEvent> get() = eventFlow

    val state: StateFlow<ApprovalEvent> get() = mutableState


    fun getSingleApproval(approvalId: String) {
        viewModelScope.launch {
            approvalsRepository.getSingleApproval(approvalId)
                .onStart {
                    mutableLoadingState.emit(SRLoadingState.LOADING)
                }
                .onCompletion {
                    // onCompletion sits upstream of catch, so it also runs when the flow throws,
                    // and IDLE is then emitted both here and in catch; exceptions thrown inside
                    // the collect block are not caught by catch.
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                .catch {
                    // A thrown exception ends the flow quietly; Failure results go to handleError
                    // instead.
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> mutableState.emit(ApprovalEvent.SingleApprovalSuccess(result.value))
                        is ApiResult.Failure -> handleError(result)
                    }
                }
        }
    }

    fun menuOptionSelected(approvalId: String) {
        viewModelScope.launch {
            // firstOrNull takes only the first emission and cancels the rest; if the flow
            // completes empty, nothing happens.
            approvalsRepository.observeApproval(approvalId).firstOrNull()?.let { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // A kind of exactly "JOB_APPROVAL_PROCESS" opens the job by its external
                        // id, and every other kind takes the candidate branch.
                        if (result.value.kind.contentEquals("JOB_APPROVAL_PROCESS")) {
                            eventFlow.emit(NavigationEvent.NavigateToJobDetail(result.value.job.jobExternalId))
                        } else {
                            // When candidate is null, the selection does nothing.
                            result.value.candidate?.let {
                                eventFlow.emit(
                                    NavigationEvent.NavigateToCandidateDetail(
                                        it.candidateName,
                                        result.value.jobApplicationHashCode
                                    )
                                )
                            }
                        }
                    }

                    is ApiResult.Failure -> handleError(result)
                }
            }
        }
    }

    fun postApproveAction(approvalId: String) {
        viewModelScope.launch {
            // A Success sends NavigateBack on events instead of updating state; a Failure goes to
            // handleError.
            approvalsRepository.approve(approvalId)
                .onStart {
                    mutableLoadingState.emit(SRLoadingState.LOADING)
                }
                .onCompletion {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                .catch {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> eventFlow.emit(NavigationEvent.NavigateBack)
                        is ApiResult.Failure -> handleError(result)
                    }
                }
        }
    }

}
