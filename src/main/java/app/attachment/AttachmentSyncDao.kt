package app.attachment

import com.torteria.database_hiring.entity.attachments.AttachmentEntity

/**
 * Same coroutine convention as the info DAO. All lookups except insertAll are keyed by an id and
 * the tenant.
 */
interface AttachmentSyncDao {

    suspend fun insertAll(attachments: List<AttachmentEntity>)

    suspend fun findAttachment(applicationUuid: String, employeeTenantId: String): List<AttachmentEntity>

    suspend fun deleteAttachment(attachmentId: String, employeeTenantId: String)

    suspend fun getAttachment(attachmentId: String, employeeTenantId: String): AttachmentEntity?
}
