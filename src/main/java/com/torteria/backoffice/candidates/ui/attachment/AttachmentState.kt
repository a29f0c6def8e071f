/*
 * Lists the states an attachment view can be in: idle, loading, a selected or opened attachment
 * with its position, a scanning status, or a bare index.
 */
package com.torteria.backoffice.candidates.ui.attachment

import com.torteria.backoffice.attachments.Attachments
import applications.domain.AttachmentDomainModel

sealed class AttachmentState {
    object Idle : AttachmentState()
    object Loading : AttachmentState()
    class Selected(val attachment: AttachmentDomainModel) : AttachmentState()
    class Opened(val attachment: AttachmentDomainModel, val position: Int) : AttachmentState()
    class ScanStatus(val scanningStatus: Attachments.ScanningStatus) : AttachmentState()
    class Index(val index: Int) : AttachmentState()
}
