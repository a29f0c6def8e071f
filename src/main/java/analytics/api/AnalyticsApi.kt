/*
 * Retrofit interface for tracking events: a suspending GET lists event metadata, and a suspending
 * POST sends one event request as the request body.
 */
package analytics.api

import com.torteria.analytics_data.api.model.AnalyticsEventMetadataDto
import com.torteria.analytics_data.api.model.AnalyticsEventRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AnalyticsApi {

    @GET("api/3/tracking/events")
    suspend fun getTrackingEvents(): List<AnalyticsEventMetadataDto>

    @POST("api/3/tracking/events/add")
    suspend fun postTrackingEvent(@Body event: AnalyticsEventRequestDto)
}
