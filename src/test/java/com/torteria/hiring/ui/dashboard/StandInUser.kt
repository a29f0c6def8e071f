package com.torteria.hiring.ui.dashboard

import app.di4.ClientModuleKt
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import hiringconfig.EndpointUrlImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stubs.backend.BackendStandIn

/** The backend stand-in with one logged-in user, and the app's Retrofit sending that user's token. */
class StandInUser(seed: String = "{}") {
    val backend: BackendStandIn = BackendStandIn.start(0)
        .seed("""{"clients": [{"id": "app", "secret": "s"}], "users": [{"login": "anna", "password": "pw"}]}""")
        .seed(seed)
        .useAsBackend()

    val token: String = MobsterApi(ApiClient()).getAccessToken("password", "app", "s", "anna", "pw", null, null, null).accessToken

    val retrofit: Retrofit = ClientModuleKt.createRetrofit(
        OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build(),
        EndpointUrlImpl(),
    )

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
