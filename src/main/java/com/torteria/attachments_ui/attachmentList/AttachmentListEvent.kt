/*
 * Carries one-shot commands from the attachment list view model to its screen: download an
 * attachment first, open an already-downloaded local file, or do nothing.
 */
package com.torteria.attachments_ui.attachmentList

import android.net.Uri
import attachment.AttachmentDomainModel
import com.torteria.attachmentsDomain.model.AttachmentType

sealed class AttachmentListEvent {
    class DownloadRequired(val attachment: AttachmentDomainModel) : AttachmentListEvent()

    class OpenFile(
        val filePathUri: Uri,
        val contentType: String,
        val attachmentType: AttachmentType,
        val originalName: String,
    ) : AttachmentListEvent()

    object NoOp : AttachmentListEvent()
}
