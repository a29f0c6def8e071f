/*
 * States the download dialog reacts to; Idle is ignored there, Progress carries only a count, and
 * Downloading also carries the attachment used for the title and icon.
 */
package com.torteria.attachments_ui.attachmentDownloader

import attachment.AttachmentDomainModel

sealed class DownloadState {
    object Idle: DownloadState()
    object Dismissed: DownloadState()
    object Failed: DownloadState()
    class Progress(val progress: Int): DownloadState()
    class Downloading(val attachment: AttachmentDomainModel, val progress: Int) : DownloadState()
    object Finished: DownloadState()
}
