package com.torteria.backoffice.outage

import android.os.Looper
import androidx.startup.InitializationProvider
import app.network.NetworkManager
import com.torteria.backoffice.model.AuthToken
import com.torteria.backoffice.utils.TokenStore
import com.torteria.hiring_landing.HiringMainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.AppClient
import stubs.backend.BackendStandIn

/** The outage screen as BackOffice starts it: while the backend is down a retry only warns; once it answers, the screen goes back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class OutageActivityTest {

    init {
        System.setProperty("native.key", "test-key")
    }

    private val backend = BackendStandIn.start(0).seed("""{"users": [{"login": "anna", "password": "pw"}]}""").useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun returnsToTheMainScreenWhenTheBackendAnswers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torteria.backoffice.androidx-startup") // the app's initializers, as at process start
        val tokens = NetworkManager.getMobsterApi().getAccessToken("password", "app", "s3", "anna", "pw", null, null, null)
        TokenStore.saveToken(AuthToken(tokens.accessToken, tokens.tokenType, tokens.expiresIn, tokens.refreshToken))
        backend.setOutage(true)
        val activity = Robolectric.buildActivity(OutageActivity::class.java).setup().get()

        activity.retry(null)
        AppClient.await("the warning") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); ShadowToast.getLatestToast() != null }
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)

        backend.setOutage(false)
        activity.retry(null)
        AppClient.await("back to the main screen") { activity.isFinishing }
        assertEquals(HiringMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
