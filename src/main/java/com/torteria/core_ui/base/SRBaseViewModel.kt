package com.torteria.core_ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.util.SRLoadingState
import result.ApiResult
import domain.ApprovalsState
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
    private val loadingChannel = MutableSharedFlow<Boolean>()
    private val navigateBackChannel = MutableSharedFlow<Unit>()
    private val errorChannel = MutableSharedFlow<ApprovalsState>()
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
     * The mutable flows are returned so other code can emit, while the fragment collects the
     * read-only views.
     */
    fun getLoadingChannel(): MutableSharedFlow<Boolean> {
        return loadingChannel
    }

    fun getNavigateBackChannel(): MutableSharedFlow<Unit> {
        return navigateBackChannel
    }

    fun getErrorChannel(): MutableSharedFlow<ApprovalsState> {
        return errorChannel
    }

    fun getMutableLoadingState(): MutableStateFlow<SRLoadingState> {
        return loadingState
    }

    fun handleError(response: ApiResult.Failure) {
        // Launched because emit suspends and this function does not. Each failure maps to one
        // state, and HttpError keeps its statusCode and msg.
        viewModelScope.launch {
            when (response) {

                is ApiResult.Failure.NetworkError -> errorChannel.emit(ApprovalsState.NetworkError)

                is ApiResult.Failure.HttpError -> errorChannel.emit(ApprovalsState.GeneralServerError(response.statusCode, response.msg))

                is ApiResult.Failure.UnknownError -> errorChannel.emit(ApprovalsState.ServerError)

                is ApiResult.Failure.Unauthorized -> errorChannel.emit(ApprovalsState.UnauthorizedError)
            }
        }
    }
}
