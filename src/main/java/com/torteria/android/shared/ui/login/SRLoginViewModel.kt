/*
 * Drives a login screen in which email entry comes first, followed by a password step, an emailed
 * code or SSO depending on the resolved auth type. Text callbacks store the email and password and
 * update the nextEnabled and uiState flows. onNextBtnClicked then chooses between signIn and
 * loginWithEmail based on uiState and authType. Streams collected in init turn auth-type and SSO
 * signals into setAuthType calls, state changes and one-shot events, which the screen reads
 * through the getters.
 */
package com.torteria.android.shared.ui.login

import androidx.lifecycle.viewModelScope
import com.torteria.android.shared.components.SRAuthType
import com.torteria.android.shared.domain.model.AuthType
import com.torteria.android.shared.domain.model.SRUser
import com.torteria.android.shared.ui.login.components.SRLoginUIState
import com.torteria.android.shared.ui.login.components.SRLoginUIState.ENTER_EMAIL
import com.torteria.android.shared.ui.login.components.SRLoginUIState.ENTER_PASSWORD
import com.torteria.android.shared.ui.login.components.SRLoginUIState.INVALID_EMAIL
import com.torteria.android.shared.ui.login.components.SRLoginUIState.INVALID_PASSWORD
import com.torteria.android.shared.ui.login.components.SRLoginUIState.VALID_EMAIL
import auth.AuthTypeResolver
import auth.HeaderBackListener
import validation.Validation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.base.CoroutineScopeHolder
import delegate.SRLoginViewModelDelegate
import event.SRLoginEvent

/**
 * Delegate members not overridden here are forwarded to srLoginViewModelDelegate, and signIn,
 * loginWithEmail and requestEmailCode are also called on it directly.
 */
class SRLoginViewModel(
    private val srLoginViewModelDelegate: SRLoginViewModelDelegate
) : SRBaseViewModel(), SRLoginViewModelDelegate by srLoginViewModelDelegate, HeaderBackListener {

    /**
     * Stays null until an auth type is resolved, and is reset to null by back navigation; while
     * null, onNextBtnClicked takes the email path even in ENTER_PASSWORD.
     */
    private var authType: AuthType? = null
    private val uiState = MutableStateFlow(ENTER_EMAIL)
    private val nextEnabled = MutableStateFlow(false)
    private val passwordFlowActive = MutableStateFlow(false)
    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val events = MutableSharedFlow<SRLoginEvent>()
    private val users = MutableSharedFlow<SRUser>()
    private var email = ""
    private var password = ""

    init {
        sessionScope = CoroutineScopeHolder()
        sessionScope.attach(viewModelScope)

        viewModelScope.launch {
            uiState.value = ENTER_EMAIL
            nextEnabled.value = false
        }

        viewModelScope.launch {
            // collectLatest cancels handling of an older value when a new one arrives; a null
            // resolve result leaves the current authType unchanged.
            authTypesFlow.collectLatest {
                AuthTypeResolver.resolve(it)?.run { setAuthType(this) }
            }
        }

        // Any value from this flow, whatever it is, marks the email as invalid.
        viewModelScope.launch { passwordRequiredFlow.collectLatest { uiState.emit(INVALID_EMAIL) } }
        // Only true values emit, carrying the email held at that moment.
        viewModelScope.launch { ssoFlow.collectLatest { if (it) events.emit(SRLoginEvent.SsoLogin(email)) } }
        viewModelScope.launch { webSsoFlow.collectLatest { if (it) events.emit(SRLoginEvent.WebSsoLogin(email)) } }
    }

    fun getNextEnabled(): StateFlow<Boolean> = nextEnabled

    fun getUiState(): StateFlow<SRLoginUIState> = uiState

    fun getEvents(): SharedFlow<SRLoginEvent> = events

    fun getPasswordFlowState(): StateFlow<Boolean> = passwordFlowActive

    fun isEmailValid() = Validation.isValidEmail(email)

    /**
     * Six-character minimum, so "abc12" (5 characters) leads onNextBtnClicked to emit
     * INVALID_PASSWORD.
     */
    fun isPasswordValid() = password.length >= 6

    fun onEmailTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        email = s.toString().trim()
        // Clearing the password on every email edit keeps an old password from being sent with a
        // new email.
        password = ""
        when {
            // An empty email leaves uiState unchanged and only disables Next.
            email.isEmpty() -> nextEnabled.value = false
            Validation.isValidEmail(email) -> {
                uiState.value = VALID_EMAIL
                nextEnabled.value = true
            }
            else -> {
                uiState.value = ENTER_EMAIL
                // Next stays enabled for an invalid but non-empty email, so a click surfaces
                // INVALID_EMAIL through onNextBtnClicked.
                nextEnabled.value = true
            }
        }
    }

    fun onEmailSubmitted() {
        if (isEmailValid()) checkEmail(email)
        else uiState.value = INVALID_EMAIL
    }

    fun onNextBtnClicked() {
        if (email.isEmpty()) return

        viewModelScope.launch {
            usersChannel.emit(true)
            // The password path needs both the password state and a resolved authType.
            if (uiState.value == ENTER_PASSWORD && authType != null) {
                // Falls back to the plain password grant when the auth type names none
                if (isPasswordValid()) srLoginViewModelDelegate.signIn(
                    authType?.srAuthType?.grantName ?: "password", email, password
                )
                else uiState.emit(INVALID_PASSWORD)
            } else if (isEmailValid()) srLoginViewModelDelegate.loginWithEmail(email)
            else uiState.emit(INVALID_EMAIL)
        }
    }

    fun onPasswordTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModelScope.launch {
            uiState.emit(ENTER_PASSWORD)
            val text = s.toString().trim()
            if (text.isNotEmpty()) {
                // The trim is only used for the emptiness check, and the raw text is stored, so "
                // abc  " counts as 7 characters.
                password = s.toString()
                nextEnabled.emit(true)
            } else {
                nextEnabled.emit(false)
            }
        }
    }

    fun onUserConsentBtnClicked() {
        viewModelScope.launch {
            usersChannel.emit(true)
            events.emit(SRLoginEvent.UserConsent)
        }
    }

    fun setAuthType(authType: AuthType) {
        this.authType = authType
        viewModelScope.launch {
            when (authType.srAuthType) {
                SRAuthType.AUTHORIZATION_CODE -> srLoginViewModelDelegate.requestEmailCode(email)
                SRAuthType.WEB_SSO -> events.emit(SRLoginEvent.WebSsoStart(email, authType.ssoUrl))
                SRAuthType.PASSWORD -> uiState.emit(ENTER_PASSWORD)
                else -> {
                }
            }
            // Runs after every branch, including the empty else, so Next is disabled until the
            // user types again.
            nextEnabled.emit(false)
        }
    }

    // From the password step, return to email entry; otherwise leave the screen
    override fun onHeaderBackButtonClicked() {
        viewModelScope.launch {
            // INVALID_PASSWORD counts as part of the password step, so back from it also returns
            // to email entry.
            when (uiState.value != ENTER_PASSWORD && uiState.value != INVALID_PASSWORD) {
                true -> events.emit(SRLoginEvent.Back)
                else -> {
                    password = ""
                    authType = null
                    passwordFlowActive.emit(true)
                    uiState.value = ENTER_EMAIL
                }
            }
        }
    }

}
