/*
 * Runs a two-step sign-in screen. The user types an email, a lookup finds how that account signs
 * in, and the screen then asks for a password, requests a magic code, or redirects to SSO. Screen
 * state lives in private flows that are exposed read-only, and one-off outcomes leave through
 * shared flows. The typed email, the password and the chosen SRAuthData are kept in fields between
 * calls, so a lookup must succeed before Next can submit a password. A successful password login
 * stores the token and then pings the session, which fills in the session user and emits it.
 */
package com.torteria.auth_ui.login

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsParams
import app.auth2.AuthDataSelector
import app.info.AppInfo
import app.session.SessionStore
import auth.SignInState
import com.torteria.analyticsDomain.model.AnalyticsEvent.USER_AUTHENTICATED
import com.torteria.analyticsDomain.model.AnalyticsEvent.USER_AUTHENTICATION_FAILED
import com.torteria.analyticsDomain.model.AnalyticsEvent.USER_CLICKED_RESET_PASSWORD
import com.torteria.analyticsDomain.model.AnalyticsEvent.USER_CLICKED_SIGNIN
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.auth_ui.login.components.SRLoginUIState
import com.torteria.auth_ui.login.components.SRLoginUIState.ENTER_EMAIL
import com.torteria.auth_ui.login.components.SRLoginUIState.ENTER_PASSWORD
import com.torteria.auth_ui.login.components.SRLoginUIState.INVALID_EMAIL
import com.torteria.auth_ui.login.components.SRLoginUIState.INVALID_PASSWORD
import com.torteria.auth_ui.login.components.SRLoginUIState.VALID_EMAIL
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.auth.SRAuthType
import com.torteria.core_domain.profile.SRUser
import com.torteria.core_ui.base.Refreshable
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.ext.isValidEmail
import com.torteria.core_ui.util.SRLoadingState.IDLE
import com.torteria.core_ui.util.SRLoadingState.LOADING
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult
import usecase.AuthLoginUseCase
import usecase.AuthTokenUseCase
import usecase.LoginStatusUseCase
import usecase.LoginUseCase
import usecase.PingSessionUseCase
import javax.inject.Inject

/**
 * The parameter names match how each use case is used here: LoginUseCase returns the list of auth
 * options for an email, LoginStatusUseCase turns credentials into a token, AuthLoginUseCase
 * requests the magic code, and AuthTokenUseCase sends the reset-password request.
 */
class SRLoginViewModel @Inject constructor(
    private val getUserAuthTypeUseCase: LoginUseCase,
    private val getUserAuthTokenUseCase: LoginStatusUseCase,
    private val pingSessionUseCase: PingSessionUseCase,
    private val getMagicCodeUseCase: AuthLoginUseCase,
    private val resetPasswordUseCase: AuthTokenUseCase,
    private val srUserSession: SessionStore,
    private val srAppInformation: AppInfo,
) : SRBaseViewModel(), Refreshable {

    /**
     * This is the single screen state: onNextBtnClicked reads it to choose between submitting a
     * password and looking up the email, and onRefresh reads it to decide whether back returns to
     * the email step.
     */
    private val loginUiStateFlow = MutableStateFlow(ENTER_EMAIL)
    private val nextButtonEnabledFlow = MutableStateFlow(false)
    private val backToEmailFlow = MutableStateFlow(false)
    /**
     * These shared flows have no replay, so an event emitted while nothing is collecting is not
     * delivered later.
     */
    private val signInStateEvents = MutableSharedFlow<SignInState>()
    private val loginInProgressFlow = MutableStateFlow(false)
    private val userSignedInEvents = MutableSharedFlow<SRUser>()

    /**
     * The email is stored trimmed, and the password is stored exactly as typed.
     */
    private var email = ""
    private var password = ""
    /**
     * setAuthType sets this after a successful lookup and onRefresh clears it; Next submits the
     * password only while it is non-null.
     */
    private var authData: SRAuthData? = null

    val uiState: StateFlow<SRLoginUIState> get() = loginUiStateFlow
    fun getNextButtonEnabled(): StateFlow<Boolean> = nextButtonEnabledFlow
    fun getBackToEmail(): StateFlow<Boolean> = backToEmailFlow
    fun getLoginInProgress(): SharedFlow<Boolean> = loginInProgressFlow
    fun getSignInStates(): SharedFlow<SignInState> = signInStateEvents
    fun getUserSignedIn(): SharedFlow<SRUser> = userSignedInEvents

    init {
        viewModelScope.launch {
            loginUiStateFlow.value = ENTER_EMAIL
            nextButtonEnabledFlow.value = false
        }
    }

    private val isEmailValid get() = email.isValidEmail()
    /**
     * The password is counted as typed, so at least 6 characters are needed.
     */
    private val isPasswordValid get() = password.length >= 6

    fun onEmailTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        email = s.toString().trim()
        password = ""

        if (email.isEmpty()) {
            nextButtonEnabledFlow.value = false
        } else {
            if (email.isValidEmail()) {
                loginUiStateFlow.value = VALID_EMAIL
                nextButtonEnabledFlow.value = true
            } else {
                loginUiStateFlow.value = ENTER_EMAIL
                nextButtonEnabledFlow.value = true
            }
        }
    }

    /**
     * The reset request is only sent for an email that passes isValidEmail; otherwise the screen
     * shows the invalid-email state.
     */
    fun onForgotPasswordClicked() {
        if (isEmailValid) {
            callForgotPassword(email)
        } else {
            loginUiStateFlow.value = INVALID_EMAIL
        }
    }

    /**
     * An empty email returns before anything else runs, so no loading signal is sent.
     */
    fun onNextBtnClicked() {
        if (email.isEmpty()) return

        viewModelScope.launch {
            loadingChannel.emit(true)

            // Typing a password always sets ENTER_PASSWORD, so the authData check is what stops a
            // submit before a lookup has chosen an auth type. After INVALID_PASSWORD, pressing
            // Next again without editing the password falls through to the email lookup.
            if (loginUiStateFlow.value == ENTER_PASSWORD && authData != null) {
                // If password is valid, let's log in. Or show invalid password error
                if (isPasswordValid) {
                    // A five-character password such as "abc12" shows INVALID_PASSWORD, while
                    // "abc123" logs in. The grant name falls back to "password" when the auth type
                    // is null.
                    doLogin(authData?.srAuthType?.grantName ?: "password", email, password)
                } else {
                    loginUiStateFlow.emit(INVALID_PASSWORD)
                }
            } else {
                // If email is valid, let's try to log in. Or show invalid email error
                if (isEmailValid) {
                    getLoginMethod(email)
                } else {
                    loginUiStateFlow.emit(INVALID_EMAIL)
                }
            }
        }
    }

    /**
     * Each change sets ENTER_PASSWORD, which also clears an INVALID_PASSWORD error. Blank or
     * whitespace-only input disables Next without touching the stored password, so that field
     * keeps its last non-blank value.
     */
    fun onPasswordTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModelScope.launch {
            loginUiStateFlow.emit(ENTER_PASSWORD)

            if (s.trim().toString().isNotEmpty()) {
                this@SRLoginViewModel.password = s.toString()
                nextButtonEnabledFlow.emit(true)
            } else {
                nextButtonEnabledFlow.emit(false)
            }
        }
    }

    /**
     * This runs only after doLogin has stored the token. On success it puts the user in the
     * session, tracks the login and emits the user. A thrown error is reported as UnknownError.
     */
    private fun pingSession(grantType: String) {
        viewModelScope.launch {
            pingSessionUseCase
                .execute()
                .onStart {
                    mutableLoadingState.emit(LOADING)
                }
                .catch {
                    trackAuthentication(grantType, false)
                    mutableLoadingState.emit(IDLE)
                    handleError(ApiResult.Failure.UnknownError)
                }
                .collect {
                    when(it) {
                        is ApiResult.Success -> {
                            srUserSession.user = it.value
                            trackAuthentication(grantType, true)
                            userSignedInEvents.emit(it.value)
                        }
                        is ApiResult.Failure -> {
                            mutableLoadingState.emit(IDLE)
                            handleError(it)
                        }
                    }
                }
        }
    }

    /**
     * Nothing is sent for an unknown grant name, and on success nothing is sent if there is no
     * sub-screen pair. For example, "password" succeeding sends passwordType, signInScreen and
     * passwordSubScreen, while a failure sends only the first two.
     */
    private fun trackAuthentication(grantName: String, didSucceed: Boolean) {
        val authTypePair = authTypePairFor(grantName) ?: return

        val params = mutableMapOf(authTypePair, AnalyticsParams.signInScreen)
        if (didSucceed) {
            val subScreenPair = subScreenPairFor(grantName) ?: return
            params[subScreenPair.first] = subScreenPair.second
        }
        val event = if (didSucceed) USER_AUTHENTICATED else USER_AUTHENTICATION_FAILED

        AnalyticsHub.trackEvent(event, params)
    }

    private fun trackResetPassword(didSucceed: Boolean) {
        val status = if (didSucceed) AnalyticsParams.successStatus else AnalyticsParams.failedStatus

        AnalyticsHub.trackEvent(
            USER_CLICKED_RESET_PASSWORD,
            mapOf(AnalyticsParams.signInScreen, status)
        )
    }

    /**
     * This covers a failed lookup, so the event carries only a failed status and the screen, with
     * no auth type.
     */
    private fun trackSignIn() {
        AnalyticsHub.trackEvent(
            USER_CLICKED_SIGNIN,
            mapOf(
                AnalyticsParams.failedStatus,
                AnalyticsParams.signInScreen
            )
        )
    }

    /**
     * This picks the entry with the same selector getLoginMethod uses, so the event's auth type
     * matches the flow that follows. A null pick is counted as password.
     */
    private fun trackSignInWithAuthData(authDataList: List<SRAuthData>) {
        val selectedAuthData = AuthDataSelector.selectAuthData(authDataList)
        val authType = selectedAuthData?.srAuthType?.grantName ?: "password"

        val authTypePair = authTypePairFor(authType) ?: return

        AnalyticsHub.trackEvent(
            USER_CLICKED_SIGNIN,
            mapOf(
                authTypePair,
                AnalyticsParams.successStatus,
                AnalyticsParams.signInScreen
            )
        )
    }

    /**
     * AUTHORIZATION_CODE depends on the app type: HIRING asks for a password and RECRUITING
     * requests a magic code. Other app types and auth types leave the state as it is. Next is
     * disabled afterwards in every case, so a password must be typed before it can be submitted.
     */
    private fun setAuthType(authData: SRAuthData) {
        this.authData = authData

        viewModelScope.launch {
            when (authData.srAuthType) {
                SRAuthType.AUTHORIZATION_CODE -> {
                    when (srAppInformation.appType) {
                        SRAppType.HIRING -> loginUiStateFlow.emit(ENTER_PASSWORD)
                        SRAppType.RECRUITING -> getMagicCode(email)
                        else -> {}
                    }
                }
                SRAuthType.WEB_SSO -> signInStateEvents.emit(SignInState.SsoRedirect(email, authData.ssoUrl))
                SRAuthType.PASSWORD -> loginUiStateFlow.emit(ENTER_PASSWORD)
                else -> {}
            }
            nextButtonEnabledFlow.emit(false)
        }
    }

    /**
     * Grant names are compared as strings, and any other name yields null, which makes the
     * tracking methods send nothing.
     */
    private fun authTypePairFor(authType: String): Pair<String, String>? = when {
        authType == SRAuthType.WEB_SSO.grantName -> AnalyticsParams.ssoType
        authType == SRAuthType.AUTHORIZATION_CODE.grantName -> AnalyticsParams.magicCodeType
        authType == SRAuthType.PASSWORD.grantName -> AnalyticsParams.passwordType
        else -> null
    }
    private fun subScreenPairFor(authType: String): Pair<String, String>? = when {
        authType == SRAuthType.WEB_SSO.grantName -> AnalyticsParams.ssoSubScreen
        authType == SRAuthType.AUTHORIZATION_CODE.grantName -> AnalyticsParams.magicCodeSubScreen
        authType == SRAuthType.PASSWORD.grantName -> AnalyticsParams.passwordSubScreen
        else -> null
    }

    /**
     * A thrown error only resets loading, with no analytics and no handleError. Success emits
     * EmailPrompt carrying the email.
     */
    private fun callForgotPassword(email: String) {
        viewModelScope.launch {
            resetPasswordUseCase
                .execute(email)
                .onStart {
                    mutableLoadingState.emit(LOADING)
                }
                .catch {
                    mutableLoadingState.emit(IDLE)
                }
                .collect {
                    when (it) {
                        is ApiResult.Success -> {
                            trackResetPassword(true)
                            signInStateEvents.emit(SignInState.EmailPrompt(email))
                        }
                        is ApiResult.Failure -> {
                            trackResetPassword(false)
                            handleError(it)
                        }
                    }
                }
        }
    }

    /**
     * Success leaves loading as it is and hands off to pingSession. A failed result is tracked,
     * resets loading and goes to handleError, while a thrown error is only tracked and resets
     * loading.
     */
    private fun doLogin(grantType: String, email: String, password: String) {
        viewModelScope.launch {
            getUserAuthTokenUseCase
                .execute(grantType, email, password)
                .onStart {
                    mutableLoadingState.emit(LOADING)
                }
                .catch {
                    trackAuthentication(grantType, false)
                    mutableLoadingState.emit(IDLE)
                }
                .collect {
                    when (it) {
                        is ApiResult.Success -> {
                            srUserSession.setAuthToken(it.value)
                            pingSession(grantType)
                        }
                        is ApiResult.Failure -> {
                            trackAuthentication(grantType, false)
                            mutableLoadingState.emit(IDLE)
                            handleError(it)
                        }
                    }
                }
        }
    }

    /**
     * From the password step (ENTER_PASSWORD or INVALID_PASSWORD) this returns to the email step
     * and drops the password and authData, so the next press of Next runs a fresh lookup. The
     * email is kept. In any other state it emits SignInState.Empty for the screen to handle.
     */
    override fun onRefresh() {
        viewModelScope.launch {
            if (loginUiStateFlow.value == ENTER_PASSWORD ||
                loginUiStateFlow.value == INVALID_PASSWORD) {
                password = ""
                authData = null
                backToEmailFlow.emit(true)
                loginUiStateFlow.value = ENTER_EMAIL
            } else {
                signInStateEvents.emit(SignInState.Empty)
            }
        }
    }

    /**
     * Success sets IDLE before routing, and routing may set LOADING again through getMagicCode. If
     * the selector picks no entry, nothing is routed and the screen stays on the email step.
     */
    private fun getLoginMethod(email: String) {
        viewModelScope.launch {
            getUserAuthTypeUseCase
                .execute(email)
                .onStart {
                    mutableLoadingState.emit(LOADING)
                }
                .catch {
                    mutableLoadingState.emit(IDLE)
                }
                .collect {
                    when (it) {
                        is ApiResult.Success -> {
                            mutableLoadingState.emit(IDLE)
                            trackSignInWithAuthData(it.value)

                            val selectedAuthData = AuthDataSelector.selectAuthData(it.value)
                            selectedAuthData?.let { authData -> setAuthType(authData) }
                        }
                        is ApiResult.Failure -> {
                            trackSignIn()
                            handleError(it)
                        }
                    }
                }
        }
    }

    /**
     * Success emits EmailLookup with the email; a thrown error only resets loading.
     */
    private fun getMagicCode(email: String) {
        viewModelScope.launch {
            getMagicCodeUseCase
                .execute(email)
                .onStart {
                    mutableLoadingState.emit(LOADING)
                }
                .catch {
                    mutableLoadingState.emit(IDLE)
                }
                .collect {
                    when (it) {
                        is ApiResult.Success -> signInStateEvents.emit(SignInState.EmailLookup(email))
                        is ApiResult.Failure -> handleError(it)
                    }
                }
        }
    }

    companion object
}
