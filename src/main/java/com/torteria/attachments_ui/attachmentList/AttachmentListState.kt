/*
 * Describes what the attachment list shows: attachments each paired with whether their download
 * completed, or a scanning status shown instead of the list.
 */
package com.torteria.attachments_ui.attachmentList

import attachment.AttachmentDomainModel
import com.torteria.attachmentsDomain.model.ScanningStatus

sealed class AttachmentListState {
    data class AttachmentsData(
        val attachmentWithDownloadedInformation: List<Pair<AttachmentDomainModel, Boolean>>,
    ) : AttachmentListState()

    class ScanStatusChanged(val scanningStatus: ScanningStatus) : AttachmentListState()
}
