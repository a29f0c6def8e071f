/*
 * Follows each attachment's download from insertion through progress updates to completion, and
 * lists a tenant's attachments before a timestamp or still incomplete.
 */
package app.attachment

import com.torteria.database_hiring.entity.attachments.AttachmentInfoEntity

/**
 * Attachment records, always filtered by employee tenant. Every method suspends.
 */
interface AttachmentInfoDao {

    suspend fun deleteAttachment(attachmentId: String, employeeTenantId: String)

    suspend fun getAttachmentsBefore(employeeTenantId: String, timestamp: Long): List<AttachmentInfoEntity>

    suspend fun getAttachment(attachmentId: String, employeeTenantId: String): AttachmentInfoEntity?

    suspend fun updateDownloadState(attachmentId: String, progress: Int, completed: Boolean, downloadTimestamp: Long, employeeTenantId: String)

    suspend fun insertAttachment(attachmentEntity: AttachmentInfoEntity)

    /**
     * Sets only the progress; updateDownloadState also sets completion and the download timestamp.
     */
    suspend fun updateProgress(attachmentId: String, progress: Int, employeeTenantId: String)

    suspend fun getIncompleteAttachments(employeeTenantId: String): List<AttachmentInfoEntity>
}
