/*
 * Answers existence checks by pairing a download info lookup with a check on disk. Starts
 * downloads by reading the URL and content type from the key-value store, building a downloader
 * thread and handing it to a global registry. cancelDownload later addresses that registry by the
 * same attachment id. The old and incomplete cleanups select info records and send each one
 * through deleteAttachment. deleteAttachment clears the file, the info record and the store entry
 * in that order.
 */
package com.torteria.attachments

import javax.inject.Inject
import com.torteria.attachments.downloader.DownloadListenerRegistry
import com.torteria.attachments.downloader.DownloaderThreadFactory
import com.torteria.attachments.downloader.DownloaderThreadRegistry
import com.torteria.attachmentsDomain.model.AttachmentDownloadInfo
import result.ApiResult
import logging.AppLogger
import attachment.AttachmentDomainModel
import app.storage.KeyValueStore
import data.service.AttachmentService
import data.service.DetailsService
import data.service.TransferListener
import data.service.TransferService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

/**
 * Ties together download info records, attachment files on disk and the key-value store, all keyed
 * by attachment id.
 */
class AttachmentsDataImpl @Inject constructor(
  private val attachmentInfos: AttachmentService,
  private val attachmentFiles: AttachmentFiles,
  private val attachmentRepository: KeyValueStore,
  private val downloaderThreadFactory: DownloaderThreadFactory,
  private val downloadListeners: DownloadListenerRegistry
) : DetailsService, TransferService {

  override suspend fun clearCandidates() {
    attachmentFiles.deleteAttachmentsDirectory()
  }

  /**
   * True when either the file or an info record exists. An info record with no file yet still
   * counts, which covers a download that has started but not written its file.
   */
  override suspend fun attachmentExistsOrDownloadInProgress(attachmentId: String): Boolean {
    val attachment = attachmentInfos.getAttachmentInfoById(attachmentId)
    val fileExists = attachmentFiles.attachmentFileExists(attachmentId)
    return fileExists || attachment != null
  }

  /**
   * Only stores the listener under the id, replacing nothing else. unregisterDownloadListener
   * removes it by the same id.
   */
  override suspend fun downloadWithProgress(
    attachmentId: String,
    listener: TransferListener
  ) {
    downloadListeners.register(attachmentId, listener)
  }

  override suspend fun deleteOldAttachments() {
    // The cutoff is now minus 1,209,600,000 ms. With now at 2,000,000,000 ms, the cutoff is
    // 790,400,000 ms.
    val time = System.currentTimeMillis() - MAX_AGE_MILLIS
    val attachmentsToDelete = attachmentInfos.getOldAttachmentInfos(time)
    deleteAttachments(attachmentsToDelete)
  }

  override suspend fun attachmentExistsAndDownloadIsCompleted(attachmentId: String): Boolean {
    val downloadInfo = attachmentInfos.getAttachmentInfoById(attachmentId)
    val downloadFileExists = attachmentFiles.attachmentFileExists(attachmentId)
    // Both conditions are needed. A missing info record makes the safe call yield null, and null
    // is not equal to true.
    return downloadFileExists && downloadInfo?.isCompleted == true
  }

  override suspend fun downloadAttachmentAsync(attachmentId: String) {
    // Only the first emission of the flow is used. A non-Success result ends the call silently,
    // with no thread created.
    val attachmentResult = attachmentRepository.getAttachment(attachmentId).first()
    if (attachmentResult is ApiResult.Success<*>) {
      val attachment = attachmentResult.value as AttachmentDomainModel
      val thread = downloaderThreadFactory.create(
        attachmentId,
        attachment.resourceUrl,
        AttachmentFiles.buildAttachmentFileName(
          attachmentId,
          attachment.contentType
        )
      )
      DownloaderThreadRegistry.start(attachmentId, thread)
    }
  }

  override suspend fun cancelDownload(attachmentId: String) {
    // Uses the same id key that downloadAttachmentAsync passed to DownloaderThreadRegistry.start.
    DownloaderThreadRegistry.cancel(attachmentId)
  }

  override suspend fun unregisterDownloadListener(attachmentId: String) {
    downloadListeners.unregister(attachmentId)
  }

  override suspend fun deleteIncompleteAttachments() {
    val attachmentsToDelete = attachmentInfos.getIncompleteAttachmentInfos()
    deleteAttachments(attachmentsToDelete)
  }

  override suspend fun deleteAttachment(attachmentId: String) {
    try {
      attachmentFiles.deleteAttachmentFile(attachmentId)
    } catch (e: Exception) {
      // A failure here is logged and not rethrown.
      AppLogger.instance.error("Unable to delete single file: " + e.message, e)
    } finally {
      // The stored info is removed even when the file itself could not be deleted
      attachmentInfos.deleteAttachmentInfo(attachmentId)
      attachmentRepository.deleteAttachment(attachmentId)
    }
  }

  private suspend fun deleteAttachments(list: List<AttachmentDownloadInfo>?) {
    // A null or empty list returns before anything is logged.
    if (list == null || list.isEmpty()) {
      return
    }
    AppLogger.instance.info("[CLEANUP] Deleting " + list.size + " files")
    // Items are deleted one at a time. A failed file delete does not stop the loop, but an
    // exception from the info or store deletion would.
    for (attachmentDeletedInfo in list) {
      deleteAttachment(attachmentDeletedInfo.attachmentId)
    }
  }

  companion object {
    /**
     * Fourteen days, which is 1,209,600,000 ms, as used by deleteOldAttachments.
     */
    private val MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(14)
  }
}
