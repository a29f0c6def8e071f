/*
 * Returns refresh()'s nullable banner as is, with no fetch first and no visibility check.
 */
package com.torteria.annnouncementbanner_domain.usecase

import javax.inject.Inject
import messages.MessageRepository

class GetAnnouncementBannerUseCase @Inject constructor(private val repository: MessageRepository) {

    suspend operator fun invoke() = repository.refresh()
}
