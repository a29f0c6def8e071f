/*
 * Immutable value for one attachment: its id, attachment type, original name, content type,
 * scanning status, resource URL, display type name and whether it can be downloaded.
 */
package attachment

import com.torteria.attachmentsDomain.model.AttachmentType
import com.torteria.attachmentsDomain.model.ScanningStatus

data class AttachmentDomainModel(val id: String,
                                val attachmentType: AttachmentType,
                                val originalName: String,
                                val contentType: String,
                                val scanningStatus: ScanningStatus,
                                val resourceUrl: String,
                                val displayTypeName: String,
                                val isCanDownload: Boolean)
