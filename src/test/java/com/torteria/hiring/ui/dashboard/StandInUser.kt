package com.torteria.hiring.ui.dashboard

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.di4.ClientModuleKt
import app.session.SessionStore
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.torteria.backoffice.utils.TokenStore
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import dagger.hilt.EntryPoints
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import hiringconfig.EndpointUrlImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stubs.backend.BackendStandIn

/** The backend stand-in with one logged-in user, and the app's Retrofit sending that user's token. */
class StandInUser(seed: String = "{}", user: String = """{"login": "anna", "password": "pw"}""") {
    val backend: BackendStandIn = BackendStandIn.start(0)
        .seed("""{"clients": [{"id": "app", "secret": "s"}], "users": [$user]}""")
        .seed(seed)
        .useAsBackend()

    private val tokens = MobsterApi(ApiClient()).getAccessToken("password", "app", "s", "anna", "pw", null, null, null)
    val token: String = tokens.accessToken

    val retrofit: Retrofit = ClientModuleKt.createRetrofit(
        OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build(),
        EndpointUrlImpl(),
    )

    /**
     * Starts the app as Android would at process start (its startup initializers; Firebase with the options the
     * google-services config would give) and signs this user in to the app's own session.
     */
    fun signInTheApp(): SessionStore {
        System.setProperty("native.key", "test-key")
        val app = RuntimeEnvironment.getApplication()
        // Each test's application is a new process: its initializers run afresh, not only the first test's
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torteria.backoffice.androidx-startup")
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIzaSyStandIn00000000000000000000000000").setProjectId("standin").build())
        val session = EntryPoints.get(app, TokenStore.SessionAccess::class.java).sessionStore()
        session.setAuthToken(SRAuthToken(token, tokens.refreshToken, tokens.tokenType, tokens.expiresIn.toLong(), System.currentTimeMillis()))
        session.setUser(SRUser.UserInfo("ACTIVE", "Lee", "", "ext-1", true, "Anna", "u1", "anna@x", "Acme", emptyList(), "t1"))
        return session
    }

    fun stop() = backend.stop()
}

/** Runs the main looper until [done] holds (the app's coroutines and WorkManager post there), for at most 30 s. */
fun idleMainUntil(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return done()
}
