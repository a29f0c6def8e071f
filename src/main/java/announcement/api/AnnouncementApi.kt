/*
 * Declares a Retrofit endpoint that fetches the announcement banner with a suspending GET call.
 */
package announcement.api

import com.torteria.announcementbanner_data.model.AnnouncementBannerDto
import retrofit2.http.GET

interface AnnouncementApi {
    @GET("/api/3/announcement")
    suspend fun getAnnouncement(): AnnouncementBannerDto

}
