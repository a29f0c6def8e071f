/*
 * Drives a login screen: each public call launches a coroutine in the injected global scope,
 * collects a use-case flow of ApiResult values, and turns each result into emissions on private
 * mutable flows exposed read-only through the LoginViewModel properties. The usual order is
 * getLoginMethod to learn the user's auth types, then doLogin, whose success stores the token and
 * starts pingSession to fetch the user; callForgotPassword runs on its own. All these calls share
 * one loading StateFlow, set to LOADING when a flow starts, and analytics events are sent
 * alongside each result.
 */
package com.torteria.hiring.ui.login

import result.ApiResult
import com.torteria.android.shared.components.SRAuthType
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.android.shared.domain.model.AuthType
import com.torteria.android.shared.domain.model.SRUser
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import auth.AuthEvent
import auth.AuthTypeFinder
import params.AnalyticsParams
import tracking.AnalyticsTracker
import com.torteria.core_ui.base.CoroutineScopeHolder
import session.UserSession
import login.LoginViewModel
import usecase.GetUserAuthTokenUseCase
import usecase.GetUserAuthTypeUseCase
import usecase.PingSessionUseCase
import usecase.ResetPasswordUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HiringViewModelDelegate(
    private val getUserAuthTypeUseCase: GetUserAuthTypeUseCase,
    private val getUserAuthTokenUseCase: GetUserAuthTokenUseCase,
    private val pingSessionUseCase: PingSessionUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val userSession: UserSession,
    override var globalCoroutineScope: CoroutineScopeHolder
) : CoroutineScopeHolder(), LoginViewModel {
    /**
     * Built with default arguments, so none of these shared flows replays: a value emitted while
     * nothing is collecting is lost, and emit suspends until every current subscriber has taken
     * it, which also holds up the collecting coroutine that emits.
     */
    private val _authTypes = MutableSharedFlow<List<AuthType>>()
    private val _user = MutableSharedFlow<SRUser>()
    private val _showPasswordLogin = MutableSharedFlow<Boolean>()
    private val _authEvents = MutableSharedFlow<AuthEvent>()
    /**
     * As a SharedFlow this does not conflate equal values, so each emit(true) notifies
     * collectors again. The shown code never emits false.
     */
    private val _loginFailed = MutableSharedFlow<Boolean>()
    /**
     * Unlike the shared flows, this StateFlow always holds a value, starting at IDLE, and ignores
     * an emit equal to its current value, so repeated IDLE emits cause no extra updates.
     */
    private val _loadingState = MutableStateFlow(SRLoadingState.IDLE)
    private val _passwordResetInProgress = MutableSharedFlow<Boolean>()

    private val _passwordResetSent = MutableSharedFlow<Boolean>()

    override val loadingState: StateFlow<SRLoadingState>
        get() = _loadingState
    override val user: SharedFlow<SRUser>
        get() = _user
    override val passwordResetInProgress: SharedFlow<Boolean>
        get() = _passwordResetInProgress
    override val authTypes: SharedFlow<List<AuthType>>
        get() = _authTypes
    override val passwordResetSent: SharedFlow<Boolean>
        get() = _passwordResetSent
    override val authEvents: SharedFlow<AuthEvent>
        get() = _authEvents
    override val showPasswordLogin: SharedFlow<Boolean>
        get() = _showPasswordLogin
    override val loginFailed: SharedFlow<Boolean>
        get() = _loginFailed

    override fun onEmailChanged(email: String) {
    }

    /**
     * Fetches the user once doLogin has stored a token. Success pushes the user to _user and
     * leaves loading as it was. Error, Exception and a thrown exception caught by catch reset it
     * to IDLE. A Loading result only sends AuthEvent.Loading.
     */
    private fun pingSession() {
        globalCoroutineScope.scope().launch {
            pingSessionUseCase.ping().onStart {
                _loadingState.emit(SRLoadingState.LOADING)
            }.catch {
                _loadingState.emit(SRLoadingState.IDLE)
            }.collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        _user.emit((result.data))
                    }

                    is ApiResult.Error -> {
                        _loadingState.emit(SRLoadingState.IDLE)
                        // Example: code 401 sends Unauthorized, while 500 or a null code takes
                        // this branch and sends a generic Error.
                        if (result.code != 401) {
                            _authEvents.emit(AuthEvent.Error())
                        } else {
                            _authEvents.emit(AuthEvent.Unauthorized)
                        }
                    }

                    is ApiResult.Loading -> {
                        _authEvents.emit(AuthEvent.Loading)
                    }

                    is ApiResult.Exception -> {
                        _loadingState.emit(SRLoadingState.IDLE)
                        _authEvents.emit(AuthEvent.Error())
                    }
                }
            }
        }
    }

    /**
     * Merges the pairs into one mutable map, so a later pair with the same key replaces an earlier
     * one. A grant type not matched by signInParams sends nothing. On success, a grant type with
     * no success pair also returns before track is called.
     */
    private fun trackLogin(grantType: String, isSuccessful: Boolean) {
        val signIn = signInParams(grantType) ?: return
        val params = mutableMapOf<String, String>()
        params += signIn
        params += AnalyticsParams.getCommonParam()
        if (isSuccessful) {
            params += successParams(grantType) ?: return
        }
        val event = if (isSuccessful) AnalyticsEvent.USER_AUTHENTICATED else AnalyticsEvent.USER_AUTHENTICATION_FAILED
        AnalyticsTracker.track(event = event, params = params)
    }

    /**
     * mapOf keeps the last value for a repeated key. A success adds the result pair, and a failure
     * adds the flow pair instead.
     */
    private fun trackResetPassword(isSuccessful: Boolean) {
        val params = mapOf(
            AnalyticsParams.getCommonParam(),
            if (isSuccessful) AnalyticsParams.getResultParam() else AnalyticsParams.getFlowParam()
        )

        AnalyticsTracker.track(AnalyticsEvent.USER_CLICKED_RESET_PASSWORD, params)
    }

    private fun trackSignInClicked() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_SIGNIN,
            mapOf(AnalyticsParams.getFlowParam(), AnalyticsParams.getCommonParam())
        )
    }

    /**
     * Falls back to the literal "password" when AuthTypeFinder returns null or the found type has
     * no srAuthType. The event is then sent only if that string equals one of the grant names
     * signInParams checks. Otherwise the return inside the argument list exits before track runs.
     */
    private fun trackAuthTypes(list: List<AuthType>) {
        val authType = AuthTypeFinder.find(list)
        val grantType = authType?.srAuthType?.grantName ?: "password"

        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_SIGNIN, mapOf(
                signInParams(grantType) ?: return,
                AnalyticsParams.getResultParam(),
                AnalyticsParams.getCommonParam()
            )
        )
    }

    /**
     * Maps each of the three checked grant names to its success pair. signInParams below does the
     * same for attempt pairs. Both return null for any other name, and trackLogin then skips
     * tracking.
     */
    private fun successParams(grantType: String): Pair<String, String>? {
        return when {
            grantType == SRAuthType.WEB_SSO.grantName -> {
                AnalyticsParams.getWebSsoSuccessParam()
            }

            grantType == SRAuthType.AUTHORIZATION_CODE.grantName -> {
                AnalyticsParams.getAuthCodeSuccessParam()
            }

            grantType == SRAuthType.PASSWORD.grantName -> {
                AnalyticsParams.getPasswordSuccessParam()
            }

            else -> null
        }
    }

    private fun signInParams(grantType: String): Pair<String, String>? {
        return when {
            grantType == SRAuthType.WEB_SSO.grantName -> {
                AnalyticsParams.getWebSsoAttemptParam()
            }

            grantType == SRAuthType.AUTHORIZATION_CODE.grantName -> {
                AnalyticsParams.getAuthCodeAttemptParam()
            }

            grantType == SRAuthType.PASSWORD.grantName -> {
                AnalyticsParams.getPasswordAttemptParam()
            }

            else -> null
        }
    }

    /**
     * Each collected result first resets loading to IDLE before the when runs. Every non-success
     * result, Loading included, is tracked as a failed reset. An exception thrown by the flow is
     * caught and leaves loading at IDLE, with no event and no tracking.
     */
    override fun callForgotPassword(email: String) {
        globalCoroutineScope.scope().launch {
            resetPasswordUseCase.resetPassword(email)
                .onStart {
                    _loadingState.emit(SRLoadingState.LOADING)
                }
                .catch { _loadingState.emit(SRLoadingState.IDLE) }
                .collect { result ->
                    _loadingState.emit(SRLoadingState.IDLE)
                    when (result) {
                        is ApiResult.Success -> {
                            trackResetPassword(isSuccessful = true)
                            _passwordResetSent.emit(true)
                        }

                        is ApiResult.Error -> {
                            trackResetPassword(isSuccessful = false)
                            _authEvents.emit(AuthEvent.Error())
                        }

                        is ApiResult.Loading -> {
                            trackResetPassword(isSuccessful = false)
                            _authEvents.emit(AuthEvent.Loading)
                        }

                        is ApiResult.Exception -> {
                            trackResetPassword(isSuccessful = false)
                            _authEvents.emit(AuthEvent.Error())
                        }
                    }
                }
        }
    }


    /**
     * On success the token is saved before trackLogin runs and before pingSession is launched.
     * Loading is not reset on that path, and pingSession's onStart sets LOADING again. Each
     * failure branch resets to IDLE and is tracked with isSuccessful = false.
     */
    override fun doLogin(grantType: String, email: String, password: String) {
        globalCoroutineScope.scope().launch {
            getUserAuthTokenUseCase.getAuthToken(
                grantType,
                email,
                password
            )
                .onStart {
                    _loadingState.emit(SRLoadingState.LOADING)
                }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            userSession.saveAuthToken(result.data)
                            trackLogin(grantType = grantType, isSuccessful = true)
                            pingSession()
                        }

                        is ApiResult.Error -> {
                            _loadingState.emit(SRLoadingState.IDLE)
                            // A 401 is the only code that also emits loginFailed. Any other code,
                            // null included, sends only a generic Error.
                            if (result.code != 401) {
                                _authEvents.emit(AuthEvent.Error())
                            } else {
                                _authEvents.emit(AuthEvent.Unauthorized)
                                _loginFailed.emit(true)
                            }
                            trackLogin(grantType = grantType, isSuccessful = false)
                        }

                        is ApiResult.Loading -> {
                            _loadingState.emit(SRLoadingState.IDLE)
                            _authEvents.emit(AuthEvent.Loading)

                            trackLogin(grantType = grantType, isSuccessful = false)
                        }

                        is ApiResult.Exception -> {
                            _loadingState.emit(SRLoadingState.IDLE)
                            _authEvents.emit(AuthEvent.Error())

                            trackLogin(grantType = grantType, isSuccessful = false)
                        }

                        is ApiResult.Cancelled -> {
                            _loadingState.emit(SRLoadingState.IDLE)
                            _authEvents.emit(AuthEvent.Unauthorized)
                            _loginFailed.emit(true)

                            trackLogin(grantType = grantType, isSuccessful = false)
                        }

                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * Loading resets to IDLE before each result is handled, and a thrown exception is caught after
     * the same reset. A successful lookup is tracked by trackAuthTypes and then emits the auth
     * types. Error, Loading and Exception results send the plain sign-in-clicked event instead.
     */
    override fun getLoginMethod(email: String) {
        globalCoroutineScope.scope().launch {
            getUserAuthTypeUseCase.getAuthTypes(email)
                .onStart {
                    _loadingState.emit(SRLoadingState.LOADING)
                }
                .catch {
                    _loadingState.emit(SRLoadingState.IDLE)
                }
                .collect { result ->
                    _loadingState.emit(SRLoadingState.IDLE)
                    when (result) {
                        is ApiResult.Success -> {
                            // Tracking comes before the emit, so it is recorded even while emit
                            // waits on slow collectors.
                            trackAuthTypes(result.data)

                            _authTypes.emit(result.data)
                        }

                        is ApiResult.Error -> {
                            trackSignInClicked()
                            // Only a missing code counts as a failure here. Any code, for example
                            // 404, switches the screen to password login instead.
                            if (result.code == null) {
                                _authEvents.emit(AuthEvent.Error())
                            } else {
                                _showPasswordLogin.emit(true)
                            }
                        }

                        is ApiResult.Loading -> {
                            trackSignInClicked()
                            _authEvents.emit(AuthEvent.Loading)
                        }

                        is ApiResult.Exception -> {
                            trackSignInClicked()
                            _authEvents.emit(AuthEvent.Error())
                        }
                    }
                }
        }
    }
}
