/*
 * Loads the approvals in the awaiting super-status for the reference type given in the navigation
 * arguments, keeps only those whose own status is pending, and publishes that list through a
 * replaying shared flow. Failures go to the base class's handleError instead of emitting anything.
 * Nothing loads until getAwaitingApprovals is called, and each call launches a new collection in
 * viewModelScope.
 */
package com.torteria.approvals_ui.myapprovals

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import approvals4.ApprovalReferenceApi
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.approvalsDomain.model.ApprovalStatus
import com.torteria.approvalsDomain.model.ApprovalSuperStatus
import com.torteria.approvalsDomain.model.ReferenceType
import com.torteria.core_ui.base.SRBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyApprovalsListViewModel @Inject constructor(
    private val approvalsRepository: ApprovalReferenceApi,
    savedStateHandle: SavedStateHandle,
) : SRBaseViewModel() {

    /**
     * The latest list is replayed, so collectors subscribing later still receive it.
     */
    private val mutableEvents = MutableSharedFlow<List<ApprovalItem>>(replay = 1)
    val sharedEvents = mutableEvents.asSharedFlow()

    private val savedStateArgs = MyApprovalsListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    fun getAwaitingApprovals() {
        viewModelScope.launch {
            val awaiting = ApprovalSuperStatus.AWAITING.approvalStatuses
            // If the saved name matches no ReferenceType, the coroutine ends silently and no list
            // is emitted.
            val refType = ReferenceType.fromName(savedStateArgs.referenceType)
                ?: return@launch
            // The repository returns a flow, and every result it emits is handled, so several
            // emissions give several list updates.
            approvalsRepository.fetchApprovals(awaiting, refType)
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            val approvals = result.data.approvalItems
                                .filter { it.myStatus == ApprovalStatus.PENDING.name }
                            // An empty list is still emitted when no item is pending.
                            mutableEvents.emit(approvals)
                        }

                        is ApiResult.Failure -> {
                            handleError(result)
                        }
                    }
                }
        }
    }
}
