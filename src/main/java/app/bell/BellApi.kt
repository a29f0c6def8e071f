/*
 * Declares the Retrofit call that fetches the bell notification count.
 */
package app.bell

import com.torteria.bellData.model.NotificationCountResponseDto
import retrofit2.http.GET

interface BellApi {

    @GET("api/2/bell/count")
    suspend fun getNotificationCount(): NotificationCountResponseDto
}
