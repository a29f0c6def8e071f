/*
 * Deletes the whole attachments directory whenever the cleanup job runs, through the shared file
 * helper.
 */
package com.torteria.attachments

import javax.inject.Inject
import cleanup.CleanupJob

class AttachmentFilesCleanupJob @Inject constructor(
  private val attachmentFiles: AttachmentFiles
) : CleanupJob {

  override suspend fun cleanup() {
    attachmentFiles.deleteAttachmentsDirectory()
  }
}
