/*
 * Sets isActionDone to true on a copy of the stored banner and sends it back; does nothing if
 * refresh() returns null.
 */
package com.torteria.annnouncementbanner_domain.usecase

import javax.inject.Inject
import messages.MessageRepository

class MarkAnnouncementBannerActionDoneUseCase @Inject constructor(private val repository: MessageRepository) {

    suspend operator fun invoke() {
        repository.refresh()?.copy(isActionDone = true)?.let { repository.sendMessage(it) }
    }
}
