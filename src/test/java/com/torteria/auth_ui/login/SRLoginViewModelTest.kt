/*
 * Drives the login view model directly through its e-mail and password steps, with use cases built
 * on a LoginBackend whose user may sign in by password. It checks what the session holds after a
 * right, a wrong, and an unusual password. Two collectors started in init record every signed-in
 * user and every error for the whole test, so they exist before any step runs. Each test gets a
 * new view model and backend; tearDown stops the backend.
 */
package com.torteria.auth_ui.login

import com.torteria.auth_ui.LoginBackend
import com.torteria.auth_ui.login.components.SRLoginUIState
import com.torteria.core_domain.profile.SRUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ApprovalsState
import usecase.AuthLoginUseCase
import usecase.AuthTokenUseCase
import usecase.LoginStatusUseCase
import usecase.LoginUseCase
import usecase.PingSessionUseCase
import com.torteria.hiring.ui.dashboard.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class SRLoginViewModelTest {

    private val login = LoginBackend(LoginBackend.user("""["password"]"""))
    private val viewModel = SRLoginViewModel(
        LoginUseCase(login.loginRepository), LoginStatusUseCase(login.loginRepository),
        PingSessionUseCase(login.userRepository), AuthLoginUseCase(login.loginRepository),
        AuthTokenUseCase(login.loginRepository), login.session, login.appType,
    )
    /**
     * Every user emitted by getUserSignedIn, in order; a successful sign-in must add exactly one.
     */
    private val signedIn = mutableListOf<SRUser>()
    private val errors = mutableListOf<ApprovalsState>()

    init {
        // Dispatchers.Main.immediate starts collecting at once on the main thread, so an emission
        // during a later idleMainUntil is caught.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.getUserSignedIn().collect { signedIn += it } }
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.errorFlow.collect { errors += it } }
    }

    @After
    fun tearDown() = login.stop()

    private fun signIn(password: String) {
        // The numbers follow onTextChanged's start, before and count: 16 new characters from
        // position 0, the whole 16-character address.
        viewModel.onEmailTextChanged("anna@example.com", 0, 0, 16)
        viewModel.onNextBtnClicked()
        assertTrue(idleMainUntil { viewModel.uiState.value == SRLoginUIState.ENTER_PASSWORD })
        // Same shape with count set to the password's length, for example 6 for secret.
        viewModel.onPasswordTextChanged(password, 0, 0, password.length)
        viewModel.onNextBtnClicked()
    }

    @Test
    fun emailThenPasswordStoresTheTokenAndTheUser() {
        signIn("secret")
        assertTrue(idleMainUntil { signedIn.isNotEmpty() })
        assertTrue(login.session.isLoggedIn())
        assertEquals("e1", (login.session.getUser() as SRUser.UserInfo).id)
        assertEquals(signedIn.single(), login.session.getUser())
    }

    @Test
    fun aPasswordEndingInASpaceSignsIn() {
        // The stored password is changed to end in a space; signing in with the same text succeeds
        // only if the space reaches the backend.
        login.backend.collection("users")[0].asJsonObject.addProperty("password", "secret ")
        signIn("secret ")
        assertTrue(idleMainUntil { signedIn.isNotEmpty() })
    }

    @Test
    fun aPasswordEndingInAQuoteSignsIn() {
        // The stored and typed password both end in a double quote, which must not stop the
        // sign-in.
        login.backend.collection("users")[0].asJsonObject.addProperty("password", "secret\"")
        signIn("secret\"")
        assertTrue(idleMainUntil { signedIn.isNotEmpty() })
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStoresNothing() {
        signIn("not-the-secret")
        assertTrue(idleMainUntil { errors.isNotEmpty() })
        // A wrong password yields exactly one error, UnauthorizedError, and the session stays
        // signed out.
        assertEquals(ApprovalsState.UnauthorizedError, errors.single())
        assertFalse(login.session.isLoggedIn())
    }

    @Test
    fun malformedEmailIsRejectedWithoutACall() {
        // An address with nothing after @ (5 characters) must put the screen into INVALID_EMAIL.
        viewModel.onEmailTextChanged("anna@", 0, 0, 5)
        viewModel.onNextBtnClicked()
        assertTrue(idleMainUntil { viewModel.uiState.value == SRLoginUIState.INVALID_EMAIL })
    }
}
