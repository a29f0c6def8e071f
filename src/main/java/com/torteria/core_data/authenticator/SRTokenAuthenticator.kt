/*
 * An OkHttp authenticator that retries a challenged request with a refreshed Bearer token. Locking
 * the instance and blocking in runBlocking makes concurrent challenges refresh one at a time. A
 * caller that waited finds its header outdated and reuses the newly stored token without another
 * fetch. Otherwise it fetches a token with the refresh token and client credentials, stores it,
 * and returns the retried request. A failed or empty response yields null, so OkHttp does not
 * retry.
 */
package com.torteria.core_data.authenticator

import config.SrConfig
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import auth2.SessionApi
import auth3.toAuthToken
import app.session.SessionStore

internal class SRTokenAuthenticator(
    private val sessionApi: SessionApi,
    private val userSession: SessionStore,
    private val config: SrConfig
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Without this lock, two simultaneous challenges could each spend the same refresh token.
        synchronized(this) {
            return runBlocking {
                // The request is returned with the stored accessToken, with no fetch, when its
                // Authorization header holds another token than the stored accessToken (another
                // call refreshed it).
                if (!isAuthHeaderCurrent(response)) {
                    return@runBlocking response.request
                        .newBuilder()
                        .header(
                            "Authorization",
                            "Bearer ${userSession.accessToken}"
                        )
                        .build()
                }
                val result = sessionApi.fetchAuthToken(
                    refreshToken = userSession.refreshToken,
                    clientId = config.clientId,
                    clientSecret = config.clientSecret,
                )
                if (result.isSuccessful) {
                    val responseDto = result.body()
                    responseDto?.let {
                        // The token is stored before returning, so later requests and
                        // isAuthHeaderCurrent compare against the new access token.
                        userSession.setAuthToken(it.toAuthToken())
                        return@runBlocking response.request
                            .newBuilder()
                            .header(
                                "Authorization",
                                "Bearer ${it.accessToken}"
                            )
                            .build()
                    }
                }
                // Reached when the fetch is unsuccessful or its body is null.
                return@runBlocking null
            }
        }
    }

    private fun isAuthHeaderCurrent(response: Response): Boolean {
        val responseAuthorizationHeader = response.request.header("Authorization")
        // True when the header is missing or contains the stored token. For example, with "Bearer
        // abc" sent and "abc" stored, the result is true and a refresh follows. With "xyz" stored,
        // it is false and the request is reused.
        return !(responseAuthorizationHeader != null &&
                !responseAuthorizationHeader.contains(userSession.accessToken))
    }
}
