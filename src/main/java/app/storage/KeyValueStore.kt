package app.storage

import attachment.AttachmentDomainModel
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * The attachments of applications stored for the signed-in user.
 */
interface KeyValueStore {
    /**
     * Deletes the stored attachment.
     */
    suspend fun deleteAttachment(attachmentId: String)
    fun getAttachment(attachmentId: String): Flow<ApiResult<AttachmentDomainModel>>
    fun getAttachments(applicationUuid: String): Flow<ApiResult<List<AttachmentDomainModel>>>
}
