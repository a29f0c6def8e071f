/*
 * Loads an attachment by the id in the dialog's saved-state arguments and turns its download into
 * DownloadState values exposed through uiState. On creation it reads the attachment once; on
 * success it calls showAttachmentDownloadDialog, and otherwise it emits Failed. That method takes
 * progress from a known download or starts a new one at 0, emits Downloading, then emits Finished
 * or registers a TransferListener whose callbacks emit the matching states.
 * showAttachmentDownloadDialog reads the lateinit attachment, so it must run only after init has
 * assigned it.
 */
package com.torteria.attachments_ui.attachmentDownloader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import attachment.AttachmentDomainModel
import data.service.AttachmentService
import data.service.DetailsService
import data.service.TransferListener
import data.service.TransferService
import app.storage.KeyValueStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AttachmentDownloadViewModel @Inject constructor(
    private val attachmentsData: DetailsService,
    private val attachmentInfos: AttachmentService,
    private val attachmentRepository: KeyValueStore,
    private val downloadListeners: TransferService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Assigned only when init gets a Success, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attachment: AttachmentDomainModel

    private val mutableUiState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val uiState: StateFlow<DownloadState> = mutableUiState.asStateFlow()

    private val args = AttachmentDownloadProgressDialogArgs.fromSavedStateHandle(savedStateHandle)

    init {
        viewModelScope.launch {
            // first() takes only the first emission, so later changes to the stored attachment are
            // not observed.
            val attachmentResult = attachmentRepository.getAttachment(args.attachmentId)
                .first()

            if (attachmentResult is ApiResult.Success) {
                attachment = attachmentResult.value
                showAttachmentDownloadDialog()
            } else {
                mutableUiState.emit(DownloadState.Failed)
            }
        }
    }

    fun cancelDownload() {
        viewModelScope
            .launch { attachmentsData.cancelDownload(args.attachmentId) }
    }

    fun downloadInBackground() {
        // Only removes the listener for this id and, unlike cancelDownload, does not call
        // cancelDownload.
        viewModelScope
            .launch { downloadListeners.unregisterDownloadListener(args.attachmentId) }
    }

    fun registerDownloadListener() {
        viewModelScope.launch {

            val listener = object : TransferListener {
                // Callbacks are plain functions, so each launches a coroutine to call the
                // suspending emit, and .let { Unit } discards the Job to return Unit; this one
                // ignores its progress argument and always emits Progress(0).
                override fun onDownloadStarted(progress: Int): Unit = viewModelScope
                    .launch { mutableUiState.emit(DownloadState.Progress(0)) }
                    .let { Unit }

                override fun onDownloadCompleted(): Unit = viewModelScope
                    .launch { mutableUiState.emit(DownloadState.Finished) }
                    .let { Unit }

                // A resume emits nothing, so the state stays as it was until the next callback.
                override fun onDownloadResumed() = Unit
                override fun onProgressUpdated(progress: Int) = viewModelScope
                    .launch { mutableUiState.emit(DownloadState.Progress(progress)) }
                    .let { Unit }

                override fun onDownloadError(): Unit = viewModelScope
                    .launch { mutableUiState.emit(DownloadState.Failed) }
                    .let { Unit }

                override fun onDownloadCancelled(): Unit = viewModelScope
                    .launch { mutableUiState.emit(DownloadState.Dismissed) }
                    .let { Unit }
            }

            downloadListeners.downloadWithProgress(args.attachmentId, listener)
        }
    }

    fun showAttachmentDownloadDialog() {
        viewModelScope.launch {
            // If a candidate already exists, its progress comes from getCurrentProgress. Otherwise a
            // new candidate is created at 0.
            val progress = if (attachmentsData.attachmentExistsOrDownloadInProgress(args.attachmentId)) {
                attachmentInfos.getCurrentProgress(args.attachmentId)
                    .toInt()
            } else {
                attachmentsData.downloadAttachmentAsync(args.attachmentId)
                0
            }

            mutableUiState.emit(DownloadState.Downloading(attachment, progress))

            // Checked after emitting Downloading, so an attachment whose download is already
            // complete goes straight to Finished and no listener is registered.
            val isFinished = attachmentsData.attachmentExistsAndDownloadIsCompleted(args.attachmentId)

            if (isFinished) {
                mutableUiState.emit(DownloadState.Finished)
            } else {
                registerDownloadListener()
            }
        }
    }
}
