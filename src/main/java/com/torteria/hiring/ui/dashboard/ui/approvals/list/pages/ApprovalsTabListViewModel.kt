/*
 * Loads locally stored approvals for one page and turns each repository result into a UI event on
 * a shared flow that the fragment collects. A success carries its data in ApprovalsLoaded, and any
 * other result becomes ApprovalsFailed.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.list.pages

import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import result.ApiResult
import repository.ApprovalsRepository
import ui.ApprovalDetailsUiEvent

class ApprovalsTabListViewModel(
    private val approvalsRepository: ApprovalsRepository
) : SRBaseViewModel() {
    /**
     * With the default settings there is no replay or buffer, so emit waits for current
     * subscribers and is lost if there are none.
     */
    private val _uiEvents = MutableSharedFlow<ApprovalDetailsUiEvent>()
    val uiEventFlow: SharedFlow<ApprovalDetailsUiEvent>
        get() = _uiEvents

    /**
     * Each call starts another collection in viewModelScope and does not cancel collections that
     * are already running.
     */
    fun getSpecificLocalApprovals(approvalsPage: Int) {
        viewModelScope.launch {
            approvalsRepository.getLocalApprovals(approvalsPage).collectLatest { result ->
                if (result is ApiResult.Success) {
                    _uiEvents.emit(ApprovalDetailsUiEvent.ApprovalsLoaded(result.data))
                } else {
                    _uiEvents.emit(ApprovalDetailsUiEvent.ApprovalsFailed)
                }
            }
        }
    }

}
