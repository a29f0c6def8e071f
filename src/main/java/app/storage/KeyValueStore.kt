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
    suspend fun fetchValue(attachmentId: String)
    fun observeValue(attachmentId: String): Flow<ApiResult<AttachmentDomainModel>>
    fun observeRawValue(applicationUuid: String): Flow<ApiResult<List<AttachmentDomainModel>>>
}
