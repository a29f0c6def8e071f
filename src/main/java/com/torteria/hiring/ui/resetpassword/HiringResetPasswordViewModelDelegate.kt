/*
 * Runs a password reset for an email and reports progress through a loading StateFlow and a
 * SharedFlow of outcomes. callForgotPassword launches the use case flow in the held scope and sets
 * loading when collection starts. It passes each result to an inner collector that restores idle,
 * logs analytics and emits true on success or false for any other result.
 */
package com.torteria.hiring.ui.resetpassword

import result.ApiResult
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import i9.AuthEvent
import kg.AnalyticsParams
import lg.AnalyticsTracker
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import com.torteria.core_ui.base.CoroutineScopeHolder
import t9.ResetPasswordViewModelDelegate
import yi.ResetPasswordUseCase

class HiringResetPasswordViewModelDelegate(
    override var globalCoroutineScope: CoroutineScopeHolder,
    private val resetPasswordUseCase: ResetPasswordUseCase,
) : ResetPasswordViewModelDelegate {

    private val loadingState = MutableStateFlow(SRLoadingState.IDLE)
    /**
     * Has no replay or buffer, so an outcome emitted while nothing collects is dropped, and emit
     * waits for slow collectors.
     */
    private val retryEvents = MutableSharedFlow<Boolean>()
    private val forgotPasswordResults = MutableSharedFlow<AuthEvent>()

    private fun logRetryClick(success: Boolean) {
        val paramsPairByUserAction = if (success) AnalyticsParams.retryParamsForSuccess() else AnalyticsParams.retryParamsForFailure()
        // Joins the outcome-specific pair with the common pair into one map; if both pairs share a
        // key, the common pair's value wins.
        val params: Map<String, Any> = mapOf(paramsPairByUserAction, AnalyticsParams.commonParams())

        AnalyticsTracker.track(
            event = AnalyticsEvent.USER_CLICKED_RETRY_RESET_PASSWORD,
            properties = params,
        )
    }

    override fun observeLoadingState(): StateFlow<SRLoadingState> = loadingState

    override fun observeRetryState(): SharedFlow<Boolean> = retryEvents

    override fun callForgotPassword(email: String) {
        globalCoroutineScope.scope.launch {
            resetPasswordUseCase.resetPassword(email)
                .onStart { loadingState.emit(SRLoadingState.LOADING) }
                .catch { loadingState.emit(SRLoadingState.IDLE) }
                .collect(ResetPasswordStateCollector())
        }
    }

    private inner class ResetPasswordStateCollector : FlowCollector<ApiResult<Unit>> {
        override suspend fun emit(value: ApiResult<Unit>) {
            // Stops here if the scope was cancelled, so no state change or event follows
            // cancellation.
            currentCoroutineContext().ensureActive()
            loadingState.emit(SRLoadingState.IDLE)
            when (value) {
                is ApiResult.Success -> {
                    logRetryClick(true)
                    retryEvents.emit(true)
                }

                else -> {
                    logRetryClick(false)
                    retryEvents.emit(false)
                }
            }
        }
    }
}
