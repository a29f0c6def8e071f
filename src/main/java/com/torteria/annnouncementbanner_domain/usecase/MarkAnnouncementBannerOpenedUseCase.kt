/*
 * Stamps a copy of the stored banner with the current time and sends it back, which hides ONCE
 * banners and hides DAILY banners for today.
 */
package com.torteria.annnouncementbanner_domain.usecase

import javax.inject.Inject
import messages.MessageRepository

class MarkAnnouncementBannerOpenedUseCase @Inject constructor(private val repository: MessageRepository) {

    suspend operator fun invoke() {
        repository.refresh()?.copy(lastSeenMillis = System.currentTimeMillis())?.let {
            repository.sendMessage(it)
        }
    }
}
