/*
 * Answers OkHttp authentication challenges by blocking the calling thread on a coroutine that
 * sends the stored refresh token to the session API. On success it saves the mapped result in the
 * user session and rebuilds the failed request with the new bearer header. Returning null tells
 * OkHttp to stop retrying and deliver the failed response.
 */
package com.torteria.hiring.di.authenticator

import kotlinx.coroutines.runBlocking
import mg.SessionApi
import ng.AuthTokenMapper
import ni.UserSession
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val sessionApi: SessionApi,
    private val userSession: UserSession,
    private val authTokenMapper: AuthTokenMapper,
) : Authenticator {
    // Refreshes the session token and retries the request with the new bearer token
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? =
        runBlocking {
            val authToken = userSession.refreshToken()
            val apiResult = sessionApi.refreshToken(token = authToken)
            if (apiResult.isSuccessful) {
                // A successful call with an empty body also yields null, so no retry happens.
                apiResult.body()?.let {
                    userSession.save(authTokenMapper.map(it))
                    response.request
                        .newBuilder()
                        .header(
                            name = "Authorization",
                            value = "Bearer ${apiResult.body()?.accessToken}",
                        ).build()
                }
            } else {
                null
            }
        }
}
