/*
 * Turns a request to open an attachment into AttachmentState events on eventFlow. A downloadable
 * file already on disk is selected at once; otherwise a download is started, or its stored
 * progress is reported, and a listener relays later progress into the same flow. Attachments that
 * can't be downloaded yield their scan status instead. downloadFileName is shared state:
 * registerDownloadListener sets it, and downloadInBackground uses it to unregister and then clears
 * it.
 */
package com.torteria.backoffice.candidates.ui.attachment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.attachments.AttachmentFiles
import app.attachments.AttachmentInfoTable
import app.attachments.AttachmentManager
import app.network.ApiUrls
import applications.domain.AttachmentDomainModel
import com.torteria.backoffice.BackOffice
import download.DownloadListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class AttachmentDownloadViewModel @Inject constructor() : ViewModel() {
    /**
     * Created with no replay and no buffer, so each emit suspends until current collectors take
     * it, and events emitted while nothing collects are lost.
     */
    private val _events = MutableSharedFlow<AttachmentState>()
    private var downloadFileName: String? = null

    val eventFlow = _events.asSharedFlow()

    fun cancelDownload(attachment: AttachmentDomainModel) {
        viewModelScope.launch {
            // Derives the file name the same way as openAttachment, so the delete targets the same
            // file that isDownloaded checks.
            val attachmentUrl = ApiUrls.appendPath(attachment.resourceUrl)
            AttachmentManager.deleteDownloadedFile(
                AttachmentFiles.sanitizeFileName(attachmentUrl)
            )
        }
    }

    fun downloadInBackground() {
        viewModelScope.launch {
            // Drops the listener registered under the stored name, so later progress stops
            // reaching eventFlow; if no listener was registered, null is passed.
            BackOffice.instance.appState.remove(downloadFileName)
            downloadFileName = null
        }
    }

    fun openAttachment(attachment: AttachmentDomainModel) {
        viewModelScope.launch {
            if (attachment.isCanDownload) {
                val attachmentUrl = ApiUrls.appendPath(attachment.resourceUrl)
                val attachmentFileName = AttachmentFiles.sanitizeFileName(attachmentUrl)
                if (AttachmentManager.isDownloaded(attachmentFileName)) {
                    _events.emit(AttachmentState.Selected(attachment))
                } else {
                    // This call only launches a coroutine and returns at once, so the check below
                    // may run before that coroutine's work has happened.
                    showAttachmentDownloadDialog(
                        attachment,
                        attachmentUrl,
                        attachmentFileName
                    )
                    // Catches a file that finished in the meantime; otherwise the listener below
                    // reports progress.
                    if (AttachmentManager.isDownloaded(attachmentFileName)) {
                        _events.emit(AttachmentState.Selected(attachment))
                    } else {
                        registerDownloadListener(attachment)
                    }
                }
            } else {
                // A non-downloadable attachment only reports its scanning status.
                _events.emit(AttachmentState.ScanStatus(attachment.scanningStatus))
            }
        }
    }

    private fun registerDownloadListener(
        attachment: AttachmentDomainModel
    ) {
        viewModelScope.launch {
            val attachmentUrl = ApiUrls.appendPath(attachment.resourceUrl)
            // A second call overwrites this, so downloadInBackground can only unregister the most
            // recent name.
            downloadFileName = AttachmentFiles.sanitizeFileName(attachmentUrl)
            BackOffice.instance.appState.register(
                downloadFileName,
                object : DownloadListener {
                    override fun onComplete() {
                        viewModelScope.launch {
                            _events.emit(AttachmentState.Selected(attachment))
                        }
                    }

                    // An error is reported as Loading; there is no separate error state.
                    override fun onError() {
                        viewModelScope.launch {
                            _events.emit(AttachmentState.Loading)
                        }
                    }

                    override fun onOpen() {
                        /* no-op */
                    }

                    // max is ignored; progress restarts at zero.
                    override fun onStart(max: Int) {
                        viewModelScope.launch {
                            _events.emit(AttachmentState.Index(0))
                        }
                    }

                    override fun onProgress(progress: Int) {
                        viewModelScope.launch {
                            _events.emit(AttachmentState.Index(progress))
                        }
                    }

                    override fun onCancel() {
                        viewModelScope.launch {
                            _events.emit(AttachmentState.Idle)
                        }
                    }
                }
            )
        }
    }

    private fun showAttachmentDownloadDialog(
        attachment: AttachmentDomainModel,
        attachmentUrl: String,
        attachmentFileName: String,
    ) {
        viewModelScope.launch {
            // When a file or saved info exists, Opened carries the stored progress; otherwise a
            // fresh download starts and Opened reports 0.
            if (AttachmentManager.hasFileOrInfo(attachmentFileName)) {
                val progress = AttachmentInfoTable.getProgress(attachmentFileName)
                _events.emit(
                    AttachmentState.Opened(attachment, progress)
                )
            } else {
                AttachmentManager.download(attachmentUrl, attachmentFileName)
                _events.emit(AttachmentState.Opened(attachment, 0))
            }
        }
    }
}
