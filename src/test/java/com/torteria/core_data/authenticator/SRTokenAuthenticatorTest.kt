/*
 * Assembles the app's authenticated HTTP stack from ClientModuleKt and ApiServiceModuleKt
 * functions against a BackendStandIn started for each test, with an in-memory SessionStore holding
 * the token. Before each test, setUp gets a token pair through MobsterApi's password grant.
 * sessionApi then wires the TLS pieces, a service retrofit and the auth client with
 * createAuthenticator. The tests expire tokens on the backend and check recovery, the effect of a
 * rejected refresh, and concurrent 401s.
 */
package com.torteria.core_data.authenticator

import app.di4.ApiServiceModuleKt
import app.di4.ClientModuleKt
import app.http.interceptors.EmptyResponseInterceptor
import app.http.interceptors.UserAgentInterceptor
import app.info.AppInfo
import app.session.SessionStore
import auth2.SessionApi
import backoffice.tls.TlsComponents
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import config.SrConfig
import hiringconfig.EndpointUrlImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubs.backend.BackendStandIn

/** The app's client sends the access token and, on a 401, refreshes it through the token endpoint and retries. */
@RunWith(RobolectricTestRunner::class)
class SRTokenAuthenticatorTest {

    private lateinit var backend: BackendStandIn
    /**
     * The token lives in a var that only setAuthToken assigns, so any refresh the client performs
     * shows up in session.token, which the tests compare before and after calls.
     */
    private val session = object : SessionStore {
        var token: SRAuthToken? = null
        override fun getAccessToken() = token?.accessToken ?: ""
        override fun getRefreshToken() = token?.refreshToken ?: ""
        override fun getUser(): SRUser? = null
        override fun setAuthToken(accessToken: SRAuthToken) { token = accessToken }
        override fun setUser(user: SRUser) = Unit
        override fun isLoggedIn() = token != null
    }

    @Before
    fun setUp() {
        // The seed holds one client and one user whose ping answer carries serverVersion 7, the
        // value every ping in these tests checks.
        backend = BackendStandIn.start(0).seed(
            """{"clients": [{"id": "app", "secret": "s3"}],
                "users": [{"login": "anna", "password": "pw", "ping": {"serverVersion": "7"}}]}"""
        ).useAsBackend()
        // A password grant with the seeded client and user yields the first access and refresh
        // tokens, which are stored in the session right after.
        val tokens = MobsterApi(ApiClient()).getAccessToken("password", "app", "s3", "anna", "pw", null, null, null)
        session.setAuthToken(SRAuthToken(tokens.accessToken, tokens.refreshToken, tokens.tokenType, tokens.expiresIn, 0))
    }

    @After
    fun tearDown() = backend.stop()

    private fun sessionApi(): SessionApi {
        val context = RuntimeEnvironment.getApplication()
        val config = object : SrConfig {
            override fun getClientId() = "app"
            override fun getClientSecret() = "s3"
        }
        val appInfo = object : AppInfo {
            override fun getAppId() = "hiring"
            override fun getAppType() = SRAppType.HIRING
            override fun getAppName() = "2.4.0"
        }
        // Both clients below share this one trust manager and SSL socket factory, built from the
        // application context.
        val trust = TlsComponents.provideTrustManager(TlsComponents.provideKeyStore(context), context)
        val ssl = TlsComponents.provideSslSocketFactory(trust)
        val userAgent = UserAgentInterceptor(appInfo)
        val endpoint = EndpointUrlImpl()
        // This service is built on the SSL client, not on the auth client assembled below, and
        // createHttpClient receives it together with the session and client credentials.
        val service = ApiServiceModuleKt.createApiService(
            ClientModuleKt.createServiceRetrofit(endpoint, ClientModuleKt.createSslClient(ssl, userAgent, trust, context))
        )
        // createAuthenticator gets the same session object, so a token it refreshes is visible
        // through session.token afterwards.
        val client = ClientModuleKt.createAuthClient(
            ClientModuleKt.createHttpClient(service, session, config), ClientModuleKt.createAuthenticator(session),
            userAgent, EmptyResponseInterceptor(), ssl, trust, context
        )
        return ClientModuleKt.createRetrofit(client, endpoint).create(SessionApi::class.java)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val api = sessionApi()
        val first = session.token!!
        // A valid token needs no refresh, so the session token is unchanged after the first ping.
        assertEquals("7", api.pingSession().serverVersion)
        assertEquals(first, session.token)

        // After expiry the ping is first rejected and then retried with a refreshed token. Both
        // the access and the refresh token differ afterwards, so the refresh token is replaced
        // too.
        backend.expireAccessTokens()
        assertEquals("7", api.pingSession().serverVersion)
        assertNotEquals(first.accessToken, session.accessToken)
        assertNotEquals(first.refreshToken, session.refreshToken)
    }

    @Test
    fun rejectedRefreshTokenEndsInTheUnauthorizedResponse() {
        val api = sessionApi()
        // Calling the token endpoint directly spends the refresh token that the session still
        // holds, since the result is discarded, so the authenticator's later refresh with it is
        // rejected.
        runBlocking { api.fetchAuthToken(session.refreshToken, "app", "s3") }
        backend.expireAccessTokens()
        val stale = session.token
        // With the refresh rejected, the original 401 reaches the caller as an HttpException.
        val error = assertThrows(HttpException::class.java) { runBlocking { api.pingSession() } }
        assertEquals(401, error.code())
        // A failed refresh writes nothing, so the session keeps the stale token.
        assertEquals(stale, session.token)
    }

    @Test
    fun callsRejectedTogetherAreAllRetriedWithTheRefreshedToken() = runBlocking {
        val api = sessionApi()
        backend.expireAccessTokens()
        // Four pings run in parallel on the IO dispatcher after expiry, so several requests can be
        // rejected at about the same time. Each must still return 7 after its retry.
        val pings = List(4) { async(Dispatchers.IO) { api.pingSession().serverVersion } }
        assertEquals(List(4) { "7" }, pings.awaitAll())
    }
}
