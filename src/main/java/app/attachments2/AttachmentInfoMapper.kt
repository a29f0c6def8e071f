/*
 * Maps attachment download records between the database entity and the domain
 * AttachmentDownloadInfo, renaming id and completed on the way.
 */
package app.attachments2

import com.torteria.attachmentsDomain.model.AttachmentDownloadInfo
import com.torteria.database_hiring.entity.attachments.AttachmentInfoEntity

internal fun AttachmentInfoEntity.toDownloadInfo() = AttachmentDownloadInfo(
    attachmentId = id,
    fileName = fileName,
    downloadTimestamp = downloadTimestamp,
    progress = progress,
    isCompleted = completed,
)

internal fun AttachmentDownloadInfo.toEntity(employeeTenantId: String) = AttachmentInfoEntity(
    id = attachmentId,
    fileName = fileName,
    downloadTimestamp = downloadTimestamp,
    progress = progress,
    completed = isCompleted,
    employeeTenantId = employeeTenantId
)
