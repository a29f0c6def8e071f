/*
 * Signs a user in by SSO and exposes the result as flows. getAccessToken runs the token use case
 * on the held coroutine scope, saves the token on success, then calls pingSession, which fetches
 * the user and emits it on userFlow. Both methods set loading to LOADING when their use case flow
 * starts. Error and exception results reset it to IDLE and emit an AuthEvent: code 401 maps to
 * Unauthorized, everything else to a generic Error.
 */
package com.torteria.hiring.ui.ssologin

import com.torteria.core_ui.util.SRLoadingState
import com.torteria.android.shared.domain.model.SRUser
import com.torteria.core_ui.base.CoroutineScopeHolder
import events.AuthEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult
import session.UserSession
import sso.SsoDelegate
import usecases.GetUserAuthTokenUseCase
import usecases.PingSessionUseCase

class HiringSsoViewModelDelegate(
    override var globalCoroutineScope: CoroutineScopeHolder,
    private val getUserAuthTokenUseCase: GetUserAuthTokenUseCase,
    private val pingSessionUseCase: PingSessionUseCase,
    private val userSession: UserSession
) : SsoDelegate {

    private val loadingState = MutableStateFlow(SRLoadingState.IDLE)

    /**
     * With no replay buffer, a user emitted while nobody collects is lost, and emit suspends until
     * current collectors take it.
     */
    private val userFlow = MutableSharedFlow<SRUser>()

    /**
     * Events follow the same no-replay rule, so UI must be collecting before a sign-in starts.
     */
    private val eventFlow = MutableSharedFlow<AuthEvent>()

    override fun getLoadingState(): StateFlow<SRLoadingState> = loadingState

    override fun getUserFlow(): SharedFlow<SRUser> = userFlow

    override fun getEventFlow(): SharedFlow<AuthEvent> = eventFlow

    /**
     * A throw from the use case flow is swallowed by catch, which only resets loading to IDLE and
     * emits no event.
     */
    fun pingSession() {
        globalCoroutineScope.coroutineScope.launch {
            pingSessionUseCase().onStart {
                loadingState.emit(SRLoadingState.LOADING)
            }.catch {
                loadingState.emit(SRLoadingState.IDLE)
            }.collect { result ->
                // Checks the global scope's context, not the collecting coroutine's
                GlobalScope.coroutineContext.ensureActive()
                when (result) {
                    is ApiResult.Success -> {
                        userFlow.emit(result.data)
                    }
                    is ApiResult.Error -> {
                        loadingState.emit(SRLoadingState.IDLE)
                        // Example: an Error with code 401 becomes Unauthorized, while one with
                        // code 500 becomes Error().
                        if (result.code == 401) {
                            eventFlow.emit(AuthEvent.Unauthorized)
                        } else {
                            eventFlow.emit(AuthEvent.Error())
                        }
                    }
                    is ApiResult.Loading -> {
                        eventFlow.emit(AuthEvent.Unknown)
                    }
                    is ApiResult.Exception -> {
                        loadingState.emit(SRLoadingState.IDLE)
                        eventFlow.emit(AuthEvent.Error())
                    }
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine on the held scope, so repeated calls run concurrently
     * and none is cancelled by a later one.
     */
    override fun getAccessToken(email: String, ssoToken: String) {
        globalCoroutineScope.coroutineScope.launch {
            getUserAuthTokenUseCase(email, ssoToken).onStart {
                loadingState.emit(SRLoadingState.LOADING)
            }.collect { result ->
                // Checks the global scope's context, not the collecting coroutine's
                GlobalScope.coroutineContext.ensureActive()
                when (result) {
                    is ApiResult.Success -> {
                        // The token is stored before the ping so the ping request can use the new
                        // session.
                        userSession.saveAuthToken(result.data)
                        // This launches a separate coroutine and returns at once, and the ping's
                        // onStart emits LOADING again.
                        pingSession()
                    }
                    is ApiResult.Error -> {
                        loadingState.emit(SRLoadingState.IDLE)
                        if (result.code == 401) {
                            eventFlow.emit(AuthEvent.Unauthorized)
                        } else {
                            eventFlow.emit(AuthEvent.Error())
                        }
                    }
                    is ApiResult.Loading -> {
                        // This branch resets loading to IDLE before emitting Unknown, which
                        // pingSession's Loading branch does not do.
                        loadingState.emit(SRLoadingState.IDLE)
                        eventFlow.emit(AuthEvent.Unknown)
                    }
                    is ApiResult.Exception -> {
                        loadingState.emit(SRLoadingState.IDLE)
                        eventFlow.emit(AuthEvent.Error())
                    }
                }
            }
        }
    }
}
