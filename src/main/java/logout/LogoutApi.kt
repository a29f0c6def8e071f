package logout

import retrofit2.http.POST

interface LogoutApi {
    /**
     * Invalidates the session's token on the server. Throws on non-2xx.
     */
    @POST("logout")
    suspend fun logout()
}
