package com.torteria.auth_ui.ssologin

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import com.torteria.auth_ui.LoginBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.torteria.core_domain.profile.SRUser
import usecase.AuthSessionUseCase
import usecase.PingSessionUseCase
import com.torteria.hiring.ui.dashboard.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class SRSsoLoginViewModelTest {

    private val login = LoginBackend(LoginBackend.user("""["web_sso"]"""))

    @After
    fun tearDown() = login.stop()

    @Test
    fun tokenCaughtFromTheRedirectSignsIn() {
        val viewModel = SRSsoLoginViewModel(AuthSessionUseCase(login.loginRepository), PingSessionUseCase(login.userRepository), login.session)
        var pings = 0
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.getSessionPings().collect { pings++ } }
        val redirect = "https://acme.talentsuite.example/account/sign-in?done=1"
        CookieManager.getInstance().setCookie(redirect, "sr_web_sso_token=sso-1")
        val client = SRSsoWebViewClient(RuntimeEnvironment.getApplication()) { viewModel.getAccessToken("anna@example.com", it) }

        assertTrue(client.shouldOverrideUrlLoading(null, request(redirect)))
        assertTrue(idleMainUntil { pings == 1 })
        assertTrue(login.session.isLoggedIn())
        assertEquals("e1", (login.session.getUser() as SRUser.UserInfo).id)
    }

    @Test
    fun pagesOfOtherHostsAreNotCaught() {
        var caught = false
        val client = SRSsoWebViewClient(RuntimeEnvironment.getApplication()) { caught = true }
        client.shouldOverrideUrlLoading(null, request("https://talentsuite.example.evil.test/account/sign-in"))
        assertEquals(false, caught)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
