/*
 * Drives an approval detail screen by loading one approval, approving it, and turning a menu
 * choice into navigation to either a job or a candidate application. Every outcome is emitted as a
 * one-shot event on uiEvents or navigationEvents rather than held as screen state. Only the two
 * remote calls, getSingleApproval and postApproveAction, move loadingState to LOADING and back to
 * IDLE. Each public method starts its own coroutine in viewModelScope, so overlapping calls run
 * side by side and are cancelled when the ViewModel is cleared.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.details

import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.backoffice.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.ApprovalsRepository
import result.ApiResult
import ui.ApprovalDetailsNavigationEvent
import ui.ApprovalDetailsUiEvent
import usecase.GetLocalApprovalDetailUseCase

internal class ApprovalDetailsViewModel(
    private val approvalsRepository: ApprovalsRepository,
    private val getLocalApprovalDetailUseCase: GetLocalApprovalDetailUseCase
) : SRBaseViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, so the
     * screen must subscribe before it triggers any load.
     */
    private val uiEvents = MutableSharedFlow<ApprovalDetailsUiEvent>()
    private val navigationEvents = MutableSharedFlow<ApprovalDetailsNavigationEvent>()
    /**
     * Starts IDLE. StateFlow skips a value equal to the current one, so a second LOADING while one
     * is already showing produces no new emission.
     */
    private val loadingState = MutableStateFlow(SRLoadingState.IDLE)

    fun getNavigationEvents(): SharedFlow<ApprovalDetailsNavigationEvent> = navigationEvents
    fun getUiEvents(): SharedFlow<ApprovalDetailsUiEvent> = uiEvents
    override fun getLoadingState(): StateFlow<SRLoadingState> = loadingState

    /**
     * Reads the stored approval and does not touch loadingState. Every non-Success result,
     * including Empty and NetworkError, is shown as the same generic error.
     */
    fun getLocalApprovalDetails(approvalId: String) {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older result if a newer one arrives while
            // its emit is still suspended.
            getLocalApprovalDetailUseCase(approvalId).collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ApprovalLoaded(it.data))
                    }

                    else -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ShowGenericError)
                    }
                }
            }
        }
    }

    fun getSingleApproval(approvalId: String) {
        viewModelScope.launch {
            approvalsRepository.getApprovalDetail(approvalId)
                .onStart {
                    loadingState.emit(SRLoadingState.LOADING)
                }.onCompletion {
                    loadingState.emit(SRLoadingState.IDLE)
                }.catch {
                    loadingState.emit(SRLoadingState.IDLE)
                }.collectLatest {
                    // Error passes its code and message through for display, while NetworkError,
                    // UnknownError and Empty each map to their own dedicated event.
                    when (it) {
                        is ApiResult.Error -> {
                            uiEvents.emit(ApprovalDetailsUiEvent.ShowError(it.code, it.message))
                        }

                        is ApiResult.NetworkError -> {
                            uiEvents.emit(ApprovalDetailsUiEvent.ShowNetworkError)
                        }

                        is ApiResult.Success -> {
                            uiEvents.emit(ApprovalDetailsUiEvent.ApprovalLoaded(it.data))
                        }

                        is ApiResult.UnknownError -> {
                            uiEvents.emit(ApprovalDetailsUiEvent.ShowGenericError)
                        }

                        is ApiResult.Empty -> {
                            uiEvents.emit(ApprovalDetailsUiEvent.ShowEmpty)
                        }
                    }
                }
        }
    }

    /**
     * Looks up the approval to decide where its menu action leads. It shows no loading state, and
     * every failure is reported only as a generic error.
     */
    fun menuOptionSelected(approvalId: String) {
        viewModelScope.launch {
            approvalsRepository.getApprovalItem(approvalId).collectLatest {
                when (it) {
                    is ApiResult.Error -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ShowGenericError)
                    }

                    is ApiResult.NetworkError -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ShowGenericError)
                    }

                    is ApiResult.UnknownError -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ShowGenericError)
                    }

                    is ApiResult.Success -> {
                        val approval = it.data
                        // Job approvals open the job; other approvals open the candidate's application.
                        if (approval.kind.contentEquals("JOB_APPROVAL_PROCESS")) {
                            navigationEvents.emit(
                                ApprovalDetailsNavigationEvent.OpenJobApproval(
                                    approval.job.jobExternalId
                                )
                            )
                        } else {
                            // When the approval has no candidate, nothing is emitted, neither
                            // navigation nor an error. Inside apply, candidateName is read from
                            // the candidate, while jobApplicationHashCode comes from the approval.
                            approval.candidate?.apply {
                                navigationEvents.emit(
                                    ApprovalDetailsNavigationEvent.OpenCandidateApproval(
                                        candidateId = candidateName,
                                        applicationId = approval.jobApplicationHashCode
                                    )
                                )
                            }
                        }
                    }

                    is ApiResult.Empty -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ShowGenericError)
                    }
                }
            }
        }
    }

    /**
     * Follows the same loading and error flow as getSingleApproval. Success differs in carrying
     * the approved data together with a message resource for confirmation.
     */
    fun postApproveAction(approvalId: String) {
        viewModelScope.launch {
            approvalsRepository.approveApproval(approvalId).onStart {
                loadingState.emit(SRLoadingState.LOADING)
            }.onCompletion {
                loadingState.emit(SRLoadingState.IDLE)
            }.catch {
                loadingState.emit(SRLoadingState.IDLE)
            }.collectLatest {
                when (it) {
                    is ApiResult.Error -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ShowError(it.code, it.message))
                    }

                    is ApiResult.NetworkError -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ShowNetworkError)
                    }

                    is ApiResult.Success -> {
                        // The screen receives the updated approval and the approval_approved
                        // string id, so it can refresh its view and show confirmation from a
                        // single event.
                        uiEvents.emit(
                            ApprovalDetailsUiEvent.ApprovalApproved(
                                approval = it.data,
                                messageRes = R.string.approval_approved
                            )
                        )
                    }

                    is ApiResult.UnknownError -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ShowGenericError)
                    }

                    is ApiResult.Empty -> {
                        uiEvents.emit(ApprovalDetailsUiEvent.ShowEmpty)
                    }
                }
            }
        }
    }
}
