package com.torteria.core_ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.util.SRLoadingState
import result.ApiResult
import state.ApprovalsState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Base ViewModel that sends one-shot events as SharedFlows and keeps the loading state in a
 * StateFlow.
 */
open class SRBaseViewModel : ViewModel() {

    /**
     * These have no replay, so a value emitted while no fragment is collecting, such as while it
     * is stopped, is lost.
     */
    val loadingChannel = MutableSharedFlow<Boolean>()
    val navigateBackChannel = MutableSharedFlow<Unit>()
    val errorChannel = MutableSharedFlow<ApprovalsState>()
    /**
     * Starts at IDLE, and new collectors get the latest value, unlike the shared flows above.
     */
    private val loadingState = MutableStateFlow<SRLoadingState>(SRLoadingState.IDLE)

    val loadingFlow: SharedFlow<Boolean>
        get() = loadingChannel

    val loadingStateFlow: StateFlow<SRLoadingState>
        get() = loadingState

    val navigateBackFlow: SharedFlow<Unit>
        get() = navigateBackChannel

    val errorFlow: SharedFlow<ApprovalsState>
        get() = errorChannel

    /**
     * The mutable state is open to subclasses and other code to set, while the fragment collects
     * the read-only view.
     */
    val mutableLoadingState: MutableStateFlow<SRLoadingState>
        get() = loadingState

    fun handleError(response: ApiResult.Failure) {
        // Launched because emit suspends and this function does not. Each failure maps to one
        // state, and HttpError keeps its code and message.
        viewModelScope.launch {
            when (response) {

                is ApiResult.Failure.NetworkError -> errorChannel.emit(ApprovalsState.NetworkError)

                is ApiResult.Failure.HttpError -> errorChannel.emit(ApprovalsState.GeneralServerError(response.code, response.message))

                is ApiResult.Failure.UnknownError -> errorChannel.emit(ApprovalsState.ServerError)

                is ApiResult.Failure.Unauthorized -> errorChannel.emit(ApprovalsState.UnauthorizedError)
            }
        }
    }
}
