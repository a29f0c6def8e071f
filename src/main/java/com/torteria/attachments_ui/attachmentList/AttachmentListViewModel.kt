/*
 * Loads the attachments for the application UUID taken from the navigation arguments, marks each
 * as downloaded or not, and publishes them as state, while tapping an attachment emits a one-shot
 * event. Loading starts in init. Both the loaded list and the scan status go through the same
 * state flow, so a scan status replaces the list until the next load.
 */
package com.torteria.attachments_ui.attachmentList

import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import data.service.AttachmentService
import app.storage.KeyValueStore
import attachment.AttachmentDomainModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AttachmentListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val attachmentDownloadInfoRepository: AttachmentService,
    private val attachmentRepository: KeyValueStore,
) : SRBaseViewModel() {
    /**
     * AttachmentsData is a data class, so emitting an equal list is skipped by the StateFlow,
     * while each new ScanStatusChanged instance is always delivered.
     */
    private val attachmentsState = MutableStateFlow<AttachmentListState>(AttachmentListState.AttachmentsData(emptyList()))
    val attachments = attachmentsState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while the screen is not collecting is dropped
     * rather than delivered later.
     */
    private val events = MutableSharedFlow<AttachmentListEvent>()
    val eventsFlow = events.asSharedFlow()

    private val args = AttachmentListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        loadAttachments()
    }

    fun loadAttachments() {
        viewModelScope.launch {
            // onStart sets LOADING before the first result; a thrown exception resets it to IDLE,
            // and collectLatest cancels unfinished lookups when a newer response arrives.
            attachmentRepository.getAttachments(args.applicationUuid)
                .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .catch { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collectLatest { response ->
                    when (response) {
                        is ApiResult.Failure -> handleError(response)
                        is ApiResult.Success -> {
                            val attachmentsWithInfo = response.value
                                .map { attachment ->
                                    val info = attachmentDownloadInfoRepository.getAttachmentInfoById(attachment.id)
                                    // A missing info record or an unfinished download both give
                                    // false, e.g. info null yields (attachment, false).
                                    attachment to (info?.isCompleted == true)
                                }
                            attachmentsState.emit(AttachmentListState.AttachmentsData(attachmentsWithInfo))
                            // IDLE is emitted only after the new list is published, so the spinner
                            // never clears over stale data.
                            mutableLoadingState.emit(SRLoadingState.IDLE)
                        }
                    }
                }
        }
    }

    fun openAttachment(attachment: AttachmentDomainModel) {
        viewModelScope.launch {
            // Non-downloadable attachments produce no event; the screen gets their scan status
            // instead.
            if (!attachment.isCanDownload) {
                attachmentsState.emit(AttachmentListState.ScanStatusChanged(attachment.scanningStatus))
                return@launch
            }

            // Download info is read again at tap time, so a download that finished after the list
            // loaded is still opened.
            val downloadInfo = attachmentDownloadInfoRepository.getAttachmentInfoById(attachment.id)
            if (downloadInfo?.isCompleted == true) {
                events.emit(
                    AttachmentListEvent.OpenFile(
                        downloadInfo.fileName.toUri(),
                        attachment.contentType,
                        attachment.attachmentType,
                        attachment.originalName,
                    ),
                )
            } else {
                // Reached both when no info exists and when the download is incomplete.
                events.emit(AttachmentListEvent.DownloadRequired(attachment))
            }
        }
    }
}
