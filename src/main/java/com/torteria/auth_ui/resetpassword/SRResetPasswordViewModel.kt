/*
 * Resets a password by running the injected use case with an email and turning each ApiResult into
 * UI signals. The use case's flow is wrapped so the shared loading state shows LOADING when
 * collection starts and IDLE when it ends. A success is tracked in analytics and then sent as true
 * on the buffered retryClicks channel. A failure is tracked and passed to the base class's
 * handleError. onRefresh is separate from this path and only emits SignInState.Empty on
 * backButtonEvents.
 */
package com.torteria.auth_ui.resetpassword

import analytics.AnalyticsParams
import androidx.lifecycle.viewModelScope
import auth.SignInState
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.core_ui.base.Refreshable
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import result.ApiResult
import usecase.AuthTokenUseCase
import javax.inject.Inject

class SRResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: AuthTokenUseCase
) : SRBaseViewModel(),
    Refreshable {
    /**
     * With no replay, a value emitted while nothing collects is dropped.
     */
    private val _backButtonEvents = MutableSharedFlow<SignInState>()
    /**
     * Buffered, so a result sent while nothing collects is held until the next collector.
     */
    private val _retryClicks = Channel<Boolean>(Channel.BUFFERED)

    val backButtonEvents: SharedFlow<SignInState>
        get() = _backButtonEvents

    /**
     * receiveAsFlow hands each value to only one collector, even if several collect.
     */
    val retryClicks: Flow<Boolean>
        get() = _retryClicks.receiveAsFlow()

    fun callForgotPassword(email: String) {
        viewModelScope.launch {
            resetPasswordUseCase
                .execute(email)
                .onStart {
                    mutableLoadingState.emit(SRLoadingState.LOADING)
                }
                .onCompletion {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                .collect {
                    when (it) {
                        is ApiResult.Success -> {
                            // Tracked before the send, which can suspend while the buffer is full.
                            trackRetryClick(true)
                            _retryClicks.send(true)
                        }

                        is ApiResult.Failure -> {
                            trackRetryClick(false)
                            handleError(it)
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Builds the event map from two entries: the status chosen by success, and the screen entry.
     */
    private fun trackRetryClick(success: Boolean) {
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_CLICKED_RETRY_RESET_PASSWORD,
            mapOf(
                if (success) AnalyticsParams.successStatus else AnalyticsParams.failedStatus,
                AnalyticsParams.resetPasswordScreen)
        )
    }

    /**
     * Launched because emit suspends until every current collector has taken the value.
     */
    override fun onRefresh() {
        viewModelScope.launch {
            _backButtonEvents.emit(SignInState.Empty)
        }
    }
}
