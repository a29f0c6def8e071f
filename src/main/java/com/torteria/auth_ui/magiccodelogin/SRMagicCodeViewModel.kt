/*
 * Drives a sign-in-by-code screen: it reads an email from saved state, sends codes to it, submits
 * a code, and then loads the signed-in user. Each public method launches a coroutine in
 * viewModelScope, collects a use-case flow, and routes Success into SessionStore or one of three
 * shared flows and Failure into handleError. A successful submit stores the token and then calls
 * pingSession, so the user is fetched only after the token is saved. Submit emits LOADING but no
 * IDLE of its own; on success, the ping it starts ends with IDLE.
 */
package com.torteria.auth_ui.magiccodelogin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_domain.profile.SRUser
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult.Failure
import result.ApiResult.Success
import app.session.SessionStore
import usecase.AuthLoginUseCase
import usecase.AuthRefreshUseCase
import usecase.PingSessionUseCase
import javax.inject.Inject

class SRMagicCodeViewModel @Inject constructor(
    private val submitMagicCodeUseCase: AuthRefreshUseCase,
    private val pingSessionUseCase: PingSessionUseCase,
    private val getMagicCodeUseCase: AuthLoginUseCase,
    private val srUserSession: SessionStore,
    savedStateHandle: SavedStateHandle,
) : SRBaseViewModel() {

    /**
     * These flows have no replay or buffer, so emit suspends until every current collector has the
     * value, and a value emitted while nobody collects is dropped.
     */
    private val resendFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    private val pingFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val userFlow: MutableSharedFlow<SRUser> = MutableSharedFlow()

    val userSession: SharedFlow<SRUser>
        get() = userFlow

    val pingSession: SharedFlow<Unit>
        get() = pingFlow

    val resendMagicCode: SharedFlow<Boolean>
        get() = resendFlow

    /**
     * Read once when the view model is built; if the key is absent this is null, and both resend
     * and submit then report Failure.HttpError() without calling their use case.
     */
    private val email: String? = savedStateHandle["email"]

    fun pingSession() {
        viewModelScope.launch {
            pingSessionUseCase()
                .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .onCompletion { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    when (it) {
                        is Success -> {
                            // The user is saved to the session before it is emitted, so collectors
                            // of userSession see the store already updated.
                            srUserSession.setUser(it.data)
                            userFlow.emit(it.data)
                        }
                        is Failure -> {
                            handleError(it)
                        }
                    }
                }
        }
    }

    fun resendMagicCode() {
        viewModelScope.launch {
            val email = email
            if (email == null) {
                handleError(Failure.HttpError())
                return@launch
            }
            getMagicCodeUseCase(email)
                .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .onCompletion { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    when (it) {
                        is Success -> {
                            // Only true is ever emitted here; failures go through handleError
                            // instead.
                            resendFlow.emit(true)
                        }
                        is Failure -> {
                            handleError(it)
                        }
                    }
                }
        }
    }

    fun submitMagicCode(code: String) {
        viewModelScope.launch {
            val email = email
            if (email == null) {
                handleError(Failure.HttpError())
                return@launch
            }
            submitMagicCodeUseCase(email, code)
                .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .collect {
                    when (it) {
                        is Success -> {
                            // Store the token, then load the user for the new session
                            srUserSession.setAuthToken(it.data)
                            // This starts a separate coroutine, so the ping runs on its own and
                            // does not block this collect.
                            pingSession()
                        }
                        is Failure -> {
                            handleError(it)
                        }
                    }
                }
        }
    }

    companion object
}
