package com.torteria.communicationUi

import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.initializers.MobsterApiInitializer
import com.torteria.backoffice.model.AuthToken
import com.torteria.backoffice.utils.TokenStore
import app.network.NetworkManager
import dagger.hilt.EntryPoints
import android.os.Looper
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.AppClient
import stubs.backend.BackendStandIn

/**
 * The backend stand-in, started before the app is created (so the app's clients point at it), and its
 * user logged in to the app's one session as the login screen leaves it: tokens and profile.
 */
object LoggedInApp {

    fun start(seed: String): BackendStandIn {
        System.setProperty("native.key", "test-key")
        return BackendStandIn.start(0)
            .seed("""{"clients": [{"id": "app", "secret": "s3"}], "users": [{"login": "anna", "password": "pw"}]}""")
            .seed(seed)
            .useAsBackend()
    }

    /** Runs the main looper, its clock moving on (debounces, delays), until [done] holds, for at most 30 s. */
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("not reached")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Starts the app's initializers as Android does (the manifest's startup provider), then logs in. */
    fun logIn() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        MobsterApiInitializer().create(BackOffice.instance) // again: androidx.startup keeps the first app's clients for the JVM
        val tokens = NetworkManager.getMobsterApi().getAccessToken("password", "app", "s3", "anna", "pw", null, null, null)
        TokenStore.saveToken(AuthToken(tokens.accessToken, tokens.tokenType, tokens.expiresIn, tokens.refreshToken))
        EntryPoints.get(BackOffice.instance, TokenStore.SessionAccess::class.java).sessionStore().setUser(AppClient.session.user)
    }
}
