/*
 * Tests SSO sign-in through SRSsoWebViewClient, which watches web view navigation, and the view
 * model it hands a token to. In the first test, a cookie is set on a sign-in redirect URL and the
 * redirect is fed to shouldOverrideUrlLoading. The callback then turns the cookie's token into a
 * signed-in session, which is counted by one session ping. The second test feeds a host that
 * starts with the expected name but ends in another domain and expects no callback. The third
 * fills the dialog shown for an HTTP auth challenge and expects the handler to proceed with the
 * typed name and password.
 */
package com.torteria.auth_ui.ssologin

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.widget.EditText
import com.torteria.auth_ui.R
import com.torteria.auth_ui.LoginBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.torteria.core_domain.profile.SRUser
import usecase.AuthSessionUseCase
import usecase.PingSessionUseCase
import com.torteria.hiring.ui.dashboard.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class SRSsoLoginViewModelTest {

    /**
     * The user may sign in only by web_sso.
     */
    private val login = LoginBackend(LoginBackend.user("""["web_sso"]"""))

    @After
    fun tearDown() = login.stop()

    @Test
    fun tokenCaughtFromTheRedirectSignsIn() {
        val viewModel = SRSsoLoginViewModel(AuthSessionUseCase(login.loginRepository), PingSessionUseCase(login.userRepository), login.session)
        var pings = 0
        // Each emission of getSessionPings is counted; one is expected after the token is
        // exchanged.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.getSessionPings().collect { pings++ } }
        val redirect = "https://acme.talentsuite.example/account/sign-in?done=1"
        // The token travels as the cookie sr_web_sso_token on the redirect's URL, and the callback
        // is expected to pass on its value.
        CookieManager.getInstance().setCookie(redirect, "sr_web_sso_token=sso-1")
        // The callback receives what the client caught and asks the view model to exchange it for
        // the address.
        val client = SRSsoWebViewClient(RuntimeEnvironment.getApplication()) { viewModel.getAccessToken("anna@example.com", it) }

        // true from shouldOverrideUrlLoading means the web view does not load the redirect itself.
        assertTrue(client.shouldOverrideUrlLoading(null, request(redirect)))
        assertTrue(idleMainUntil { pings == 1 })
        assertTrue(login.session.isLoggedIn())
        assertEquals("e1", (login.session.getUser() as SRUser.UserInfo).id)
    }

    @Test
    fun pagesOfOtherHostsAreNotCaught() {
        var caught = false
        val client = SRSsoWebViewClient(RuntimeEnvironment.getApplication()) { caught = true }
        // The host's name begins like the expected one but ends in another domain, so it must not
        // reach the callback.
        client.shouldOverrideUrlLoading(null, request("https://talentsuite.example.evil.test/account/sign-in"))
        assertEquals(false, caught)
    }

    @Test
    fun theSignInAskedByTheServerGoesOnWithTheTypedPassword() {
        // The auth dialog is shown with the client's context, so an activity that has been set up
        // is passed instead of the application.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var proceeded: Pair<String, String>? = null
        val handler = object : HttpAuthHandler() {
            // false means no stored credentials are offered, so the user has to type them.
            override fun useHttpAuthUsernamePassword() = false
            override fun proceed(username: String, password: String) { proceeded = username to password }
            override fun cancel() {}
        }
        // The web view argument is null; the host and realm stand for the server's challenge.
        SRSsoWebViewClient(activity) {}.onReceivedHttpAuthRequest(null, handler, "sso.talentsuite.example", "corp")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tie_username).setText("anna")
        dialog.findViewById<EditText>(R.id.tie_password).setText("secret")
        dialog.findViewById<View>(R.id.btn_next).performClick()
        assertEquals("anna" to "secret", proceeded)
        // After proceeding, the dialog must be dismissed.
        assertFalse(dialog.isShowing)
    }

    /**
     * A main-frame GET redirect without a user gesture, the kind of request a sign-in redirect
     * produces.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
