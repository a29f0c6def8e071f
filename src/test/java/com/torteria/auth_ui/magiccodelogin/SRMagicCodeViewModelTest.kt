/*
 * Drives the magic-code view model for a user whose only allowed login is magic_code. It first
 * asks for a code to be resent and then submits either the code the backend issued or an altered
 * one. Three collectors started in init record the resend results, the signed-in users and the
 * errors. A right code must store the emitted user in the session, while a wrong one must produce
 * an error and leave it signed out.
 */
package com.torteria.auth_ui.magiccodelogin

import androidx.lifecycle.SavedStateHandle
import com.torteria.auth_ui.LoginBackend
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
import usecase.AuthRefreshUseCase
import usecase.PingSessionUseCase
import com.torteria.hiring.ui.dashboard.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class SRMagicCodeViewModelTest {

    private val login = LoginBackend(LoginBackend.user("""["magic_code"]"""))
    /**
     * The address the code is sent to and checked against comes from the SavedStateHandle entry
     * email.
     */
    private val viewModel = SRMagicCodeViewModel(
        AuthRefreshUseCase(login.loginRepository), PingSessionUseCase(login.userRepository),
        AuthLoginUseCase(login.loginRepository), login.session, SavedStateHandle(mapOf("email" to "anna@example.com")),
    )
    private val resent = mutableListOf<Boolean>()
    private val users = mutableListOf<SRUser>()
    private val errors = mutableListOf<ApprovalsState>()

    init {
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.resendMagicCode.collect { resent += it } }
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.userSession.collect { users += it } }
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.errorFlow.collect { errors += it } }
    }

    @After
    fun tearDown() = login.stop()

    @Test
    fun resentCodeSignsIn() {
        viewModel.resendMagicCode()
        // Resending must emit true exactly once before a code is submitted.
        assertTrue(idleMainUntil { resent == listOf(true) })
        // The code the backend issued for the address is read back and submitted as the user would
        // type it.
        viewModel.submitMagicCode(login.backend.magicCode("anna@example.com"))
        assertTrue(idleMainUntil { users.isNotEmpty() })
        assertTrue(login.session.isLoggedIn())
        assertEquals(users.single(), login.session.getUser())
    }

    @Test
    fun wrongCodeIsRefused() {
        viewModel.resendMagicCode()
        assertTrue(idleMainUntil { resent.isNotEmpty() })
        // Prefixing x gives a non-empty code that cannot equal the issued one.
        viewModel.submitMagicCode("x" + login.backend.magicCode("anna@example.com"))
        assertTrue(idleMainUntil { errors.isNotEmpty() })
        assertFalse(login.session.isLoggedIn())
    }
}
