/*
 * Exchanges an email and SSO token for an auth token, stores it, then pings the session to load
 * and store the user. A successful token exchange leads straight into `pingSession`, so the token
 * is always saved before that ping starts. Both steps emit LOADING when they begin. On failure
 * they emit IDLE and pass the error to `handleError`. A fully successful ping stores the user and
 * then emits a Unit on `sessionPings`.
 */
package com.torteria.auth_ui.ssologin

import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult
import app.session.SessionStore
import usecase.AuthSessionUseCase
import usecase.PingSessionUseCase
import javax.inject.Inject

/**
 * [SRBaseViewModel] for the initial access token which exchange with the SSO token
 */
class SRSsoLoginViewModel @Inject constructor(
    private val getUserAuthTokenUseCase: AuthSessionUseCase,
    private val pingSessionUseCase: PingSessionUseCase,
    private val srUserSession: SessionStore
): SRBaseViewModel() {

    /**
     * No replay and no buffer, so an emission made while nothing collects `getSessionPings()` is
     * dropped rather than queued.
     */
    private val sessionPings = MutableSharedFlow<Unit>()

    fun getAccessToken(email: String, ssoToken: String) {
        viewModelScope.launch {
            getUserAuthTokenUseCase.execute(email, ssoToken).onStart {
                mutableLoadingState.emit(SRLoadingState.LOADING)
            }.collect {
                when(it) {
                    is ApiResult.Success -> {
                        srUserSession.setAuthToken(it.data)
                        // Loading is not reset here; the ping emits LOADING again and keeps the
                        // state until it completes or fails.
                        pingSession()
                    }
                    is ApiResult.Failure -> {
                        mutableLoadingState.emit(SRLoadingState.IDLE)
                        handleError(it)
                    }
                }
            }
        }
    }

    fun getSessionPings() : SharedFlow<Unit> {
        return sessionPings
    }

    fun pingSession() {
        viewModelScope.launch {

            pingSessionUseCase.execute().onStart {
                mutableLoadingState.emit(SRLoadingState.LOADING)
            }.catch {
                mutableLoadingState.emit(SRLoadingState.IDLE)
            }.collect {
                when(it) {
                    is ApiResult.Success -> {
                        srUserSession.setUser(it.data)
                        // Loading stays LOADING on success; observers react to this signal
                        // instead.
                        sessionPings.emit(Unit)
                    }
                    is ApiResult.Failure -> {
                        mutableLoadingState.emit(SRLoadingState.IDLE)
                        handleError(it)
                    }
                }
            }
        }
    }
}
