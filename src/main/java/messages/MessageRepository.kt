/*
 * A contract for announcement banners: send one, fetch from the server, and refresh to get the
 * current banner.
 */
package messages

import announcement.banner.AnnouncementBanner
import result.ApiResult

interface MessageRepository {

    suspend fun sendMessage(message: AnnouncementBanner)

    suspend fun fetchMessages(): ApiResult<Unit>

    /**
     * The nullable return means there may be no banner to show.
     */
    suspend fun refresh(): AnnouncementBanner?
}
