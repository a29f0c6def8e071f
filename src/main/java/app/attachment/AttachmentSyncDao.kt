package app.attachment

import com.torteria.database_hiring.entity.attachments.AttachmentEntity

/**
 * Same coroutine convention as the info DAO. All lookups except insertAll are keyed by an id and
 * the tenant: updateAttachment deletes the row, removeAttachment reads it.
 */
interface AttachmentSyncDao {

    suspend fun insertAll(attachments: List<AttachmentEntity>)

    suspend fun findAttachment(applicationUuid: String, employeeTenantId: String): List<AttachmentEntity>

    suspend fun updateAttachment(attachmentId: String, employeeTenantId: String)

    suspend fun removeAttachment(attachmentId: String, employeeTenantId: String): AttachmentEntity?
}
