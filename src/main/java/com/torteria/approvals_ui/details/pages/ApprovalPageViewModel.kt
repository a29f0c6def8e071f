/*
 * Loads one approval and republishes each successful result as a ShowApproval event on a shared
 * flow. Failures go to handleError instead. The id comes from saved state, and loading starts at
 * construction only when that id is present. The flow replays the latest event, so the fragment
 * gets the current item even if it subscribes late.
 */
package com.torteria.approvals_ui.details.pages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.torteria.core_ui.base.SRBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.loading.StringLoader
import navigation.NavigationEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApprovalPageViewModel @Inject constructor(
    private val getLocalApprovalDetailUseCase: StringLoader,
    savedStateHandle: SavedStateHandle
) : SRBaseViewModel() {
    /**
     * The latest item is replayed, so collectors subscribing later still receive it.
     */
    private val events = MutableSharedFlow<NavigationEvent>(replay = 1)
    val state = events.asSharedFlow()

    private val approvalId: String? = savedStateHandle["approvalId"]

    init {
        approvalId?.let { getLocalApprovalDetails(it) }
    }

    fun getLocalApprovalDetails(approvalId: String) {
        viewModelScope.launch {
            // If load emits again before the previous result has been handled, collectLatest
            // cancels that handling and processes only the newest result.
            getLocalApprovalDetailUseCase.load(approvalId).collectLatest { approval ->
                when (approval) {
                    is ApiResult.Success -> {
                        // emit can suspend while the replay buffer waits on a slow collector.
                        events.emit(NavigationEvent.ShowApproval(approval.value))
                    }
                    is ApiResult.Failure -> {
                        handleError(approval)
                    }
                }
            }
        }
    }

    companion object
}
