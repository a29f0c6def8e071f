/*
 * Loads one page of approvals and exposes the outcome as a StateFlow of list events. Loading
 * starts in init, reading the page from the "pageType" key, which the fragment's arguments fill
 * through the saved-state handle. Each success replaces the state, and each failure goes to
 * handleError.
 */
package com.torteria.approvals_ui.list.pages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.ApprovalsListEvent
import navigation.ApprovalsListEvent.LocalApprovalsItemsSuccess
import navigation.ApprovalsListEvent.NoLocalApprovals
import result.ApiResult
import approvals4.ApprovalReferenceApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApprovalsTabListViewModel @Inject constructor(
    private val approvalsRepository: ApprovalReferenceApi,
    private val savedStateHandle: SavedStateHandle
) : SRBaseViewModel() {

    /**
     * Starts as NoLocalApprovals so collectors get a value before the first page arrives.
     */
    private val approvalsState = MutableStateFlow<ApprovalsListEvent>(NoLocalApprovals)

    init {
        getSpecificLocalApprovals()
    }

    val state: StateFlow<ApprovalsListEvent>
        get() = approvalsState

    /**
     * Each call launches another collection, alongside any started earlier.
     */
    fun getSpecificLocalApprovals() {
        val page = savedStateHandle.get<Int>("pageType") ?: 0
        viewModelScope.launch {
            // A StateFlow drops a new event equal to its current one.
            approvalsRepository.getPage(page).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> approvalsState.emit(LocalApprovalsItemsSuccess(result.data))
                    is ApiResult.Failure -> handleError(result)
                }
            }
        }
    }
}
