/*
 * Builds a domain attachment from its stored entity, copying the plain fields and resolving type
 * and scanning status through the domain types' lookups.
 */
package app.attachments2

import attachment.AttachmentDomainModel
import com.torteria.attachmentsDomain.model.AttachmentType
import com.torteria.attachmentsDomain.model.ScanningStatus
import com.torteria.database_hiring.entity.attachments.AttachmentEntity

/**
 * Type is resolved through fromName, but scanning status through fromValue.
 */
internal fun AttachmentEntity.toModel() = AttachmentDomainModel(
    id = id,
    attachmentType = AttachmentType.fromName(attachmentType),
    originalName = originalName,
    contentType = contentType,
    scanningStatus = ScanningStatus.fromValue(scanningStatus),
    resourceUrl = resourceUrl,
    displayTypeName = displayTypeName,
    isCanDownload = canDownload,
)
