package announcement.api

import com.torteria.announcementbanner_data.model.AnnouncementBannerDto
import http.HttpGet

interface AnnouncementApi {
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    @HttpGet("/api/3/announcement")
    suspend fun getAnnouncement(): AnnouncementBannerDto

}
