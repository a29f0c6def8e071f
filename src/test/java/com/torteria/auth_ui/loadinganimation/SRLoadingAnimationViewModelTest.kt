/*
 * Builds the loading-animation view model from a SavedStateHandle that holds either an
 * authorization code or a redirect error, then reads authorizationStateFlow. A code leads to
 * NavigateToMain and a signed-in session. An error leads to AuthorizationError carrying both
 * strings, with the session still signed out. Feature flags come from a fetcher with no flags, and
 * the backend is stopped after each test.
 */
package com.torteria.auth_ui.loadinganimation

import androidx.lifecycle.SavedStateHandle
import auth.GetTokenFromAuthorizationCodeUseCase
import com.torteria.auth_ui.LoginBackend
import com.torteria.core_domain.profile.SRUser
import featureflags.SuspendFetcher
import featureflags2.FeatureFlagsProvider
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import usecase.PingSessionUseCase
import com.torteria.hiring.ui.dashboard.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class SRLoadingAnimationViewModelTest {

    /**
     * Text replacement puts an authorizationCode of code-1 before the login key of the user's
     * JSON, so the backend has a code to exchange. It only works while the key appears as "login":
     * in that text.
     */
    private val login = LoginBackend(LoginBackend.user("""["password"]""").replace("\"login\":", "\"authorizationCode\": \"code-1\", \"login\":"))
    /**
     * The fetcher emits one successful, empty list, so no feature flag is on.
     */
    private val flags = FeatureFlagsProvider(object : SuspendFetcher {
        override suspend fun getFeatureFlags() = flowOf(ApiResult.Success(listOf<String>()))
    })

    @After
    fun tearDown() = login.stop()

    /**
     * Each pair becomes one SavedStateHandle entry; the tests pass either code, or error with
     * error_description.
     */
    private fun viewModel(vararg args: Pair<String, String>) = SRLoadingAnimationViewModel(
        flags, PingSessionUseCase(login.userRepository), login.session,
        GetTokenFromAuthorizationCodeUseCase(login.loginRepository), SavedStateHandle(mapOf(*args)),
    )

    @Test
    fun authorizationCodeIsExchangedAndTheMainPageFollows() {
        val viewModel = viewModel("code" to "code-1")
        assertTrue(idleMainUntil { viewModel.authorizationStateFlow.value == AuthorizationResult.NavigateToMain })
        assertTrue(login.session.isLoggedIn())
        assertEquals("e1", (login.session.getUser() as SRUser.UserInfo).id)
    }

    @Test
    fun errorOfTheRedirectGoesBackWithoutAToken() {
        // The error keys come without a code, so nothing is exchanged and the state must carry the
        // error and its description unchanged.
        val viewModel = viewModel("error" to "access_denied", "error_description" to "denied")
        assertTrue(idleMainUntil { viewModel.authorizationStateFlow.value is AuthorizationResult.AuthorizationError })
        assertEquals(AuthorizationResult.AuthorizationError("access_denied", "denied"), viewModel.authorizationStateFlow.value)
        assertFalse(login.session.isLoggedIn())
    }
}
