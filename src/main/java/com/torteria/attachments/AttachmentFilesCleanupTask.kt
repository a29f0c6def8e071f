package com.torteria.attachments

import cleanup.CleanupTask

class AttachmentFilesCleanupTask(
  private val attachmentFiles: AttachmentFiles
) : CleanupTask {

  /**
   * Removes the whole attachments directory, for every candidate at once.
   */
  override suspend fun cleanup() {
    attachmentFiles.deleteAttachmentsDirectory()
  }
}
