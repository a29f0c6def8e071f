/*
 * Fetches messages, then reads the stored banner and returns its announcement type, menu title and
 * a computed visibility flag. A failed fetch is passed through unchanged. Visibility depends on
 * the frequency and on the isActionDone and lastSeenMillis fields that the mark use cases write.
 */
package com.torteria.annnouncementbanner_domain.usecase

import announcement.banner.AnnouncementBanner
import announcement.banner.AnnouncementBannerInfo
import result.ApiResult
import com.torteria.annnouncementbanner_domain.model.AnnouncementFrequency
import javax.inject.Inject
import messages.MessageRepository
import time.Clock

class FetchAnnouncementBannerUseCase @Inject constructor(private val repository: MessageRepository) {

    suspend operator fun invoke(): ApiResult<AnnouncementBannerInfo> {
        return when (val result = repository.fetchMessages()) {
            is ApiResult.Failure -> result

            is ApiResult.Success -> repository.refresh()?.let {
                // If refresh() returns null after a successful fetch, the result becomes a
                // Failure.HttpError with default arguments.
                ApiResult.Success(AnnouncementBannerInfo(it.announcementType, it.menuTitle, shouldShow(it)))
            } ?: ApiResult.Failure.HttpError()
        }
    }

    // Daily banners show until their action is done, at most once per day
    private fun shouldShow(banner: AnnouncementBanner) = when (banner.frequency) {
        // A null isActionDone counts as not done, and a null lastSeenMillis counts as never seen,
        // so a new DAILY banner is shown.
        AnnouncementFrequency.DAILY -> !(banner.isActionDone ?: false) &&
            (banner.lastSeenMillis?.let { !Clock.isToday(it) } ?: true)
        // A ONCE banner stays visible only until MarkAnnouncementBannerOpenedUseCase first sets
        // lastSeenMillis.
        AnnouncementFrequency.ONCE -> banner.lastSeenMillis == null
        AnnouncementFrequency.NEVER -> false
    }
}
