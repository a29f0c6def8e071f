/*
 * Declares the Retrofit endpoints for signing in. They look up which grant types a login supports,
 * then obtain tokens by password, by magic code or by exchanging an authorization code. They also
 * reset a password and fetch the authorization URL for a client.
 */
package auth2

import com.torteria.auth_data.model.AuthTokenRequestDto
import com.torteria.auth_data.model.AuthTokenResponseDto
import com.torteria.auth_data.model.AuthTypeResponseDto
import com.torteria.auth_data.model.AuthUrlDto
import com.torteria.auth_data.model.request.ResetPasswordRequestDto
import com.torteria.core_domain.auth.SRAuthType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {
    /**
     * Returns a list, so one login may report several grant types.
     */
    @FormUrlEncoded
    @POST("oauth/grant-types")
    suspend fun getGrantTypes(
        @Field("login") email: String,
        @Field("client_id") clientId: String
    ): List<AuthTypeResponseDto>

    /**
     * Returns Response<Unit>, as requestMagicCode does, so a failed status comes back as a value
     * for the caller to check instead of being thrown.
     */
    @POST("sign-in/reset-password")
    suspend fun resetPassword(
        @Body request: ResetPasswordRequestDto
    ): Response<Unit>

    @POST("auth/authCodeToken")
    suspend fun exchangeAuthCode(
        @Body authTokenRequestDto: AuthTokenRequestDto
    ): AuthTokenResponseDto

    @GET("app/authorizationUrl/{clientId}")
    suspend fun getAuthorizationUrl(
        @Path("clientId") clientId: String
    ): AuthUrlDto

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun loginWithPassword(
        @Field("grant_type") grantType: String,
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): AuthTokenResponseDto

    @FormUrlEncoded
    @POST("oauth/magic-code-requests")
    suspend fun requestMagicCode(
        @Field("login") userName: String,
        @Field("client_id") clientId: String
    ): Response<Unit>

    /**
     * Posts to the same oauth/token endpoint as loginWithPassword. grant_type defaults to the
     * authorization-code grant name, so callers usually pass only the login, code and client
     * credentials.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun submitMagicCode(
        @Field("grant_type") grantType: String = SRAuthType.AUTHORIZATION_CODE.grantName,
        @Field("username") userName: String,
        @Field("magic_code") magicCode: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): AuthTokenResponseDto
}
