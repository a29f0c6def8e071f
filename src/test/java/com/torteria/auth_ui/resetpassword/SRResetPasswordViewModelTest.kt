/*
 * Checks that requesting a password reset makes the backend record the address and that
 * retryClicks emits true as confirmation. The second test starts its collector only after the
 * request has ended and loading is back to IDLE. The confirmation must still arrive then, as when
 * a stopped screen comes back.
 */
package com.torteria.auth_ui.resetpassword

import com.torteria.auth_ui.LoginBackend
import com.torteria.core_ui.util.SRLoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.AuthTokenUseCase
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class SRResetPasswordViewModelTest {

    private val login = LoginBackend(LoginBackend.user("""["password"]"""))
    private val viewModel = SRResetPasswordViewModel(AuthTokenUseCase(login.loginRepository))

    @After
    fun tearDown() = login.stop()

    @Test
    fun resetLinkIsRequestedAndConfirmed() {
        val confirmed = mutableListOf<Boolean>()
        // Collection starts before the request, so the test expects exactly one true.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.retryClicks.collect { confirmed += it } }
        viewModel.callForgotPassword("anna@example.com")
        assertTrue(idleMainUntil { confirmed == listOf(true) })
        // The backend keeps each reset request in passwordResets; the first entry must be the
        // address.
        assertEquals("anna@example.com", login.backend.collection("passwordResets")[0].asString)
    }

    @Test
    fun theConfirmationWaitsForTheScreenToComeBack() {
        // The screen is stopped, so nothing collects, while the request runs and ends.
        viewModel.callForgotPassword("anna@example.com")
        // Waits for the request to be recorded and for loading to return to IDLE, so the result is
        // produced while no collector exists.
        assertTrue(idleMainUntil { login.backend.collection("passwordResets").size() == 1 && viewModel.loadingStateFlow.value == SRLoadingState.IDLE })
        val confirmed = mutableListOf<Boolean>()
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.retryClicks.collect { confirmed += it } }
        // The late collector must still receive a single true.
        assertTrue(idleMainUntil { confirmed == listOf(true) })
    }
}
