/*
 * Checks ApiStatusChecker.checkStatus against a BackendStandIn whose only user carries a ping with
 * serverVersion "7". Each test runs setUp first: it starts and seeds the backend, initializes
 * NetworkManager, then gets a token for that user and stores it in TokenStore, so the check runs
 * signed in. Both outcomes land in the one `result` field. A test calls the checker, runs the main
 * looper until `result` is set, and then casts it to the type it expects.
 */
package app.status

import app.network.NetworkManager
import com.android.volley.VolleyError
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.model.AuthToken
import com.torteria.backoffice.model.PingResponse
import com.torteria.backoffice.utils.TokenStore
import feedback2.ContactCallback
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.AppClient
import stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** The status check behind the outage screen: a ping answers with the server's version; during an outage it fails with 503. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackOffice::class)
class ApiStatusCheckerTest {

    private lateinit var backend: BackendStandIn
    /**
     * Holds a PingResponse on success or a VolleyError on failure; null means no answer yet. JUnit
     * builds a new instance for each test, so every test starts with null.
     */
    private var result: Any? = null
    private val callback = object : ContactCallback<Any> {
        override fun onSuccess(ping: Any) { result = ping }
        override fun onError(error: VolleyError) { result = error }
    }

    @Before
    fun setUp() {
        System.setProperty("native.key", "test-key")
        backend = BackendStandIn.start(0).seed(
            """{"users": [{"login": "anna", "password": "pw", "ping": {"serverVersion": "7"}}]}"""
        ).useAsBackend()
        NetworkManager.initialize(RuntimeEnvironment.getApplication(), OkHttpClient())
        // Signs in as the seeded user "anna" with password "pw"; the call's result is used
        // directly, with no callback.
        val tokens = NetworkManager.getMobsterApi().getAccessToken("password", "app", "s3", "anna", "pw", null, null, null)
        // Copies the four token fields into an AuthToken and saves it before any test calls the
        // checker.
        TokenStore.saveToken(AuthToken(tokens.accessToken, tokens.tokenType, tokens.expiresIn, tokens.refreshToken))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun pingAnswersWithTheServerVersion() {
        ApiStatusChecker.checkStatus(callback)
        assertTrue("the ping", idleMainUntil { result != null })
        // A failed ping leaves a VolleyError here, so the cast throws instead of comparing
        // versions.
        assertEquals("7", (result as PingResponse).serverVersion)
    }

    @Test
    fun outageFailsTheCheckWith503() {
        // Turned on before the call, so the checker's request meets the outage.
        backend.setOutage(true)
        ApiStatusChecker.checkStatus(callback)
        assertTrue("the refusal", idleMainUntil { result != null })
        // The status is read from the error's network response, so the failure must carry an HTTP
        // reply and not just a connection error.
        assertEquals(503, (result as VolleyError).networkResponse.statusCode)
    }
}
