package com.torteria.attachments

import cleanup.CleanupJob

class AttachmentFilesCleanupJob(
  private val attachmentFiles: AttachmentFiles
) : CleanupJob {

  /**
   * Deletes the entire attachments directory, covering all candidates together.
   */
  override suspend fun cleanup() {
    attachmentFiles.deleteAttachmentsDirectory()
  }
}
