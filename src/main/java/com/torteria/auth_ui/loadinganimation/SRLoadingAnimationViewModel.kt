/*
 * Runs the loading screen shown after sign-in and reports the outcome through
 * authorizationStateFlow. When the navigation arguments hold an authorization code and no error,
 * the code is exchanged for a token. The token is then stored in the session, feature flags are
 * fetched, and the session is pinged to load the user; only a successful ping emits
 * NavigateToMain. On this path every failure records a failed-authentication analytics event and
 * goes to handleError. Arguments that are all blank skip the exchange, so the screen only loads
 * flags before navigating.
 */
package com.torteria.auth_ui.loadinganimation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsParams
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import featureflags2.FeatureFlagsProvider
import app.session.SessionStore
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult
import auth.GetTokenFromAuthorizationCodeUseCase
import usecase.PingSessionUseCase
import javax.inject.Inject

class SRLoadingAnimationViewModel @Inject constructor(
    private val featureFlagUseCase: FeatureFlagsProvider,
    private val pingSessionUseCase: PingSessionUseCase,
    private val srUserSession: SessionStore,
    private val getTokenFromAuthorizationCodeUseCase: GetTokenFromAuthorizationCodeUseCase,
    savedStateHandle: SavedStateHandle,
) : SRBaseViewModel() {

    /**
     * Stays Idle until one of the flows emits NavigateToMain or AuthorizationError.
     */
    private val authorizationState: MutableStateFlow<AuthorizationResult> = MutableStateFlow(
        AuthorizationResult.Idle
    )
    val authorizationStateFlow = authorizationState.asStateFlow()

    val args: LoadingAnimationFragmentArgs = LoadingAnimationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // Blank counts the same as null here. For example, code null, error "" and
        // errorDescription null take the old flow, while errorDescription "x" alone goes to
        // resolveAuthorization.
        viewModelScope.launch {
            // Without any authorization callback arguments the old flow is used
            if (args.code.isNullOrBlank()
                && args.error.isNullOrBlank()
                && args.errorDescription.isNullOrBlank()
            ) {
                proceedWithOldAuthorizationFlow()
            } else {
                resolveAuthorization()
            }
        }
    }

    private suspend fun resolveAuthorization() {
        // The code is exchanged only when error is null and code is non-null. Any error value,
        // even one sent with a code, produces an AuthorizationError carrying the raw error and
        // description.
        if (args.error == null && args.code != null) {
            fetchRequiredAppData(args.code!!)
        } else {
            trackAuthentication(false)
            authorizationState.emit(
                AuthorizationResult.AuthorizationError(
                    error = args.error,
                    errorDescription = args.errorDescription,
                )
            )
        }
    }

    private suspend fun fetchRequiredAppData(code: String) {
        // onStart sets LOADING before the request, and onCompletion resets it to IDLE once the
        // flow ends, whether it succeeds, fails or is cancelled. collectLatest cancels the
        // handling of an older result when a newer one arrives.
        getTokenFromAuthorizationCodeUseCase(code)
            .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
            .onCompletion { mutableLoadingState.emit(SRLoadingState.IDLE) }
            .collectLatest { result ->
                currentCoroutineContext().ensureActive()
                when (result) {
                    is ApiResult.Success -> {
                        // handleSuccess suspends while it collects the flags flow, so LOADING
                        // lasts until flag fetching finishes.
                        handleSuccess(result.value)
                    }

                    is ApiResult.Failure -> {
                        trackAuthentication(false)
                        handleError(result)
                    }
                }
            }
    }

    /**
     * A null token is treated as a failure and gets an AuthorizationError with default arguments.
     */
    private suspend fun handleSuccess(token: SRAuthToken?) {
        if (token == null) {
            trackAuthentication(false)
            authorizationState.emit(
                AuthorizationResult.AuthorizationError()
            )
        } else {
            // The token is stored before the flag fetch and the ping, so it is already in the
            // session when they run.
            srUserSession.setAuthToken(token)
            val flags = featureFlagUseCase.fetchFlags()
            flags.collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        pingSession()
                    }

                    is ApiResult.Failure -> {
                        trackAuthentication(false)
                        handleError(result)
                    }
                }
            }
        }
    }

    private fun pingSession() {
        // This runs in a separate coroutine, so the ping outlives the caller's collectLatest and
        // can finish after the loading state has returned to IDLE. Each successful flags result
        // launches another ping.
        viewModelScope.launch {
            pingSessionUseCase().collect { result ->
                currentCoroutineContext().ensureActive()
                when (result) {
                    is ApiResult.Success -> {
                        // The user is saved before analytics and navigation, so the session is
                        // filled when NavigateToMain is observed.
                        srUserSession.setUser(result.value)
                        trackAuthentication(true)
                        authorizationState.emit(AuthorizationResult.NavigateToMain)
                    }
                    is ApiResult.Failure -> {
                        trackAuthentication(false)
                        handleError(result)
                    }
                }
            }
        }
    }

    private suspend fun proceedWithOldAuthorizationFlow() {
        // Unlike the code path, this path records no authentication analytics.
        featureFlagUseCase.fetchFlags().collect { result ->
            currentCoroutineContext().ensureActive()
            when (result) {
                is ApiResult.Failure -> {
                    handleError(result)
                }

                is ApiResult.Success -> {
                    authorizationState.emit(AuthorizationResult.NavigateToMain)
                }
            }
        }
    }

    private fun trackAuthentication(success: Boolean) {
        // Success and failure send the same three parameter pairs; only the event differs.
        val params = mapOf(
            AnalyticsParams.authorizationType,
            AnalyticsParams.signInScreen,
            AnalyticsParams.authorizationSubScreen
        )

        val event = if (success) AnalyticsEvent.USER_AUTHENTICATED else AnalyticsEvent.USER_AUTHENTICATION_FAILED
        AnalyticsHub.trackEventWithAttributes(event, params)
    }
}
