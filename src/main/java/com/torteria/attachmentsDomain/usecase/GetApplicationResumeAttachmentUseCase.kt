/*
 * Finds an application's résumé attachment by taking only the first emission of the store's
 * attachment flow for the hash and returning its first RESUME-typed item; a non-success result or
 * no match gives null.
 */
package com.torteria.attachmentsDomain.usecase

import javax.inject.Inject
import app.storage.KeyValueStore
import attachment.AttachmentDomainModel
import com.torteria.attachmentsDomain.model.AttachmentType
import result.ApiResult
import kotlinx.coroutines.flow.first

class GetApplicationResumeAttachmentUseCase @Inject constructor(
    private val attachmentRepository: KeyValueStore
) {
    suspend operator fun invoke(applicationPublicHash: String): AttachmentDomainModel? {
        return when (val result =
            attachmentRepository.getAttachments(applicationPublicHash).first()) {
            is ApiResult.Success -> {
                result.data.find { it.attachmentType == AttachmentType.RESUME }
            }

            else -> null
        }
    }
}
