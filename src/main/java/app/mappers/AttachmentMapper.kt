/*
 * Copies an attachment DTO into a database entity, adding the owning application's uuid and the
 * tenant id from the caller.
 */
package app.mappers

import com.torteria.database_hiring.entity.attachments.AttachmentEntity
import com.torteria.peopleDataV2.model.detail.AttachmentDto

/**
 * applicationUuid and tenantId are not in the DTO; they link each stored attachment to its
 * application and tenant.
 */
internal fun AttachmentDto.toAttachmentEntity(
    applicationUuid: String,
    tenantId: String,
) = AttachmentEntity(
    id = id,
    applicationUuid = applicationUuid,
    attachmentType = attachmentType,
    originalName = originalName,
    contentType = contentType,
    resourceUrl = resourceUrl,
    displayTypeName = displayTypeName,
    scanningStatus = scanningStatus,
    canDownload = canDownload,
    noDownloadReason = noDownloadReason,
    employeeTenantId = tenantId,
)
