package auth2

import com.torteria.auth_data.model.SessionPingResponseDto
import retrofit2.http.GET

interface SessionApi {
    /**
     * A relative path resolved against the base URL. Throws on non-2xx.
     */
    @GET("ping")
    suspend fun pingSession(): SessionPingResponseDto
}
