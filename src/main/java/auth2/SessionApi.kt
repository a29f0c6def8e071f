package auth2

import com.torteria.auth_data.model.AuthTokenResponseDto
import com.torteria.auth_data.model.SessionPingResponseDto
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SessionApi {
    /**
     * A relative path resolved against the base URL. Throws on non-2xx.
     */
    @GET("ping")
    suspend fun pingSession(): SessionPingResponseDto

    /**
     * Trades the refresh token for new tokens. Response hands a failed status back instead of
     * throwing, so the authenticator can give up quietly.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun fetchAuthToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String = "refresh_token",
    ): Response<AuthTokenResponseDto>
}
