/*
 * Loads approval counts and the approval list through ApprovalReferenceApi, writes both counts
 * into SavedStateHandle so they persist with saved state, and exposes them as StateFlows. One-shot
 * ApprovalDetailEvent values go out through a SharedFlow for the screen to react to. Only the
 * getApprovals coroutine is kept in job, so a new list load or a navigation cancels the one still
 * running, while count loads are never cancelled this way.
 */
package com.torteria.approvals_ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import approvals4.ApprovalReferenceApi
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import navigation.ApprovalDetailEvent
import result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApprovalsViewModel @Inject constructor(private val approvalsRepository: ApprovalReferenceApi, private val savedStateHandle: SavedStateHandle) : SRBaseViewModel() {
    companion object {
        private const val KEY_YOUR_APPROVALS_COUNT = "key_your_approvals_count"
        private const val KEY_PENDING_APPROVALS_COUNT = "key_pending_approvals_count"
    }

    /**
     * Holds only the getApprovals coroutine; getApprovals and navigateToApprovalDetails cancel it.
     */
    private var job: Job? = null

    /**
     * Starts at 0 until a Success result writes the key; writes from either loader update these
     * flows.
     */
    val yourApprovalsCount: StateFlow<Int> = savedStateHandle.getStateFlow(KEY_YOUR_APPROVALS_COUNT, 0)
    val pendingApprovalsCount: StateFlow<Int> = savedStateHandle.getStateFlow(KEY_PENDING_APPROVALS_COUNT, 0)

    /**
     * No replay and no buffer, so emit suspends until current subscribers take the event, and an
     * event sent with none subscribed is dropped.
     */
    private val mutableEvents = MutableSharedFlow<ApprovalDetailEvent>()
    val events: SharedFlow<ApprovalDetailEvent> get() = mutableEvents

    fun getApprovalCount() {
        // Untracked launch, so repeated calls can collect side by side.
        viewModelScope.launch {
            approvalsRepository.getApprovalCounts().collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        savedStateHandle[KEY_YOUR_APPROVALS_COUNT] = it.data.yourApprovalCount
                        savedStateHandle[KEY_PENDING_APPROVALS_COUNT] = it.data.pendingApprovalCount
                    }

                    is ApiResult.Failure -> {
                        handleError(it)
                    }
                }

            }
        }
    }

    fun getApprovals() {
        // Cancelling first keeps a single list load alive, so an older response cannot emit after
        // a newer request starts.
        job?.cancel()
        job = viewModelScope.launch {
            approvalsRepository.fetchAllApprovals()
                .onStart {
                    // LOADING is set before the upstream runs, and onEach sets IDLE on every
                    // result, Success or Failure.
                    mutableLoadingState.emit(SRLoadingState.LOADING)
                }.onEach {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }.collectLatest {
                    // Skip handling once the collecting coroutine has been cancelled
                    currentCoroutineContext().ensureActive()
                    when (it) {
                        is ApiResult.Success -> {
                            // The list response also carries counts, refreshing the same keys
                            // getApprovalCount writes.
                            savedStateHandle[KEY_YOUR_APPROVALS_COUNT] = it.data.yourApprovalCount
                            savedStateHandle[KEY_PENDING_APPROVALS_COUNT] = it.data.pendingApprovalCount

                            mutableEvents.emit(ApprovalDetailEvent.NoApprovalDetail)
                        }

                        is ApiResult.Failure -> {
                            handleError(it)
                            // Answers the fragment as a success does, so its refresh spinner stops.
                            mutableEvents.emit(ApprovalDetailEvent.NoApprovalDetail)
                        }
                    }
                }
        }
    }

    fun navigateToApprovalDetails(approvalItem: ApprovalItem) {
        // Stops a pending list load so its NoApprovalDetail cannot arrive after the detail event.
        job?.cancel()
        // Launched because emit is a suspending call.
        viewModelScope.launch {
            mutableEvents.emit(ApprovalDetailEvent.ApprovalDetailSuccess(approvalItem))
        }
    }
}
