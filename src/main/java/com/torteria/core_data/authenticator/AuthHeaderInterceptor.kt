package com.torteria.core_data.authenticator

import okhttp3.Interceptor
import okhttp3.Response
import app.session.SessionStore

internal class AuthHeaderInterceptor(
    private val userSession: SessionStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request()
        // Logged-out requests pass through unchanged; logged-in ones get a Bearer header built
        // from accessToken.
        return chain.proceed(
            if (userSession.isLoggedIn()) newRequest.newBuilder()
                .addHeader("Authorization", "Bearer ${userSession.accessToken}")
                .build() else newRequest
        )

    }
}
