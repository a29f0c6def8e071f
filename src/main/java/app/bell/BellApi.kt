package app.bell

import com.torteria.bellData.model.NotificationCountResponseDto
import wq.f_2

/**
 * Has one endpoint. The path has no leading slash.
 */
interface BellApi {

    @f_2("api/2/bell/count")
    suspend fun getNotificationCount(): NotificationCountResponseDto
}
