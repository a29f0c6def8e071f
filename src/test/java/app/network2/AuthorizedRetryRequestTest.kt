/*
 * Drives AuthorizedRetryRequest through NetworkManager's Volley queue against a backend seeded
 * with one client, one user and one rejection reason. setUp signs in as that user and stores the
 * token, so each case starts authorized. The cases then expire tokens, make refreshed tokens
 * invalid, or switch the backend to an outage. Each case waits on the main looper until the
 * listeners have filled body or errors.
 */
package app.network2

import android.app.Application
import app.network.ApiUrls
import app.network.NetworkManager
import com.android.volley.Request
import com.android.volley.VolleyError
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.http.volley.AccessTokenExpiredError
import com.torteria.backoffice.http.volley.Nested401UnauthorizedError
import com.torteria.backoffice.model.AuthToken
import com.torteria.backoffice.outage.OutageActivity
import com.torteria.backoffice.utils.TokenStore
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppClient
import stubs.backend.BackendStandIn
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** The app's Volley requests: a 401 refreshes the token and sends the request again; a 503 opens the outage screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackOffice::class)
class AuthorizedRetryRequestTest {

    private lateinit var backend: BackendStandIn
    /**
     * Filled by the success listener. It stays null when no attempt succeeds.
     */
    private var body: JSONObject? = null
    /**
     * Collects every error passed to the error listener, including one reported before a
     * successful retry.
     */
    private val errors = mutableListOf<VolleyError>()

    @Before
    fun setUp() {
        System.setProperty("native.key", "test-key")
        backend = BackendStandIn.start(0).seed(
            """{"clients": [{"id": "app", "secret": "s3"}], "users": [{"login": "anna", "password": "pw"}],
                "rejectionDictionary": {"terms": [{"key": "r1", "value": "Too far"}]}}"""
        ).useAsBackend()
        // These match the id and secret of the seeded client.
        System.setProperty("backoffice.clientId", "app")
        System.setProperty("backoffice.clientSecret", "s3")
        NetworkManager.initialize(RuntimeEnvironment.getApplication(), OkHttpClient())
        val tokens = NetworkManager.getMobsterApi().getAccessToken("password", "app", "s3", "anna", "pw", null, null, null)
        TokenStore.saveToken(AuthToken(tokens.accessToken, tokens.tokenType, tokens.expiresIn, tokens.refreshToken))
    }

    @After
    fun tearDown() = backend.stop()

    private fun send() = NetworkManager.getRequestQueue().add(
        AuthorizedRetryRequest(Request.Method.GET, ApiUrls.rejectionReasonsUrl(), null, { body = it as JSONObject }, { errors += it })
    )

    @Test
    fun expiredTokenIsRefreshedAndTheRequestSentAgain() {
        val first = TokenStore.loadToken().accessToken
        backend.expireAccessTokens()
        send()
        assertTrue("the retried response", idleMainUntil { body != null })
        assertEquals("Too far", body!!.getJSONArray("terms").getJSONObject(0).getString("value"))
        assertNotEquals(first, TokenStore.loadToken().accessToken)
        // The first 401 still reaches the error listener, as AccessTokenExpiredError, alongside
        // the retried response.
        assertTrue(errors.single() is AccessTokenExpiredError)
    }

    @Test
    fun secondUnauthorizedAnswerEndsTheRetries() {
        // A negative lifetime makes newly issued tokens already expired, so the request sent after
        // the refresh is refused again.
        backend.seed("""{"tokenLifetimeSeconds": -1}""").expireAccessTokens()
        send()
        assertTrue("the second refusal", idleMainUntil { errors.size == 2 })
        // The second refusal arrives as Nested401UnauthorizedError, and the success listener is
        // never called.
        assertTrue(errors[1] is Nested401UnauthorizedError)
        assertNull(body)
    }

    @Test
    fun serviceUnavailableOpensTheOutageScreen() {
        backend.setOutage(true)
        send()
        val app = shadowOf(RuntimeEnvironment.getApplication() as Application)
        // Robolectric records started activities instead of launching them, so the test waits for
        // one to be recorded and then checks its class.
        assertTrue("the outage screen", idleMainUntil { app.peekNextStartedActivity() != null })
        assertEquals(OutageActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
