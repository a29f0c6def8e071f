/*
 * Runs the same directory deletion as the cleanup job, but through the cleanup task contract.
 */
package com.torteria.attachments

import javax.inject.Inject
import cleanup.CleanupTask

class AttachmentFilesCleanupTask @Inject constructor(
  private val attachmentFiles: AttachmentFiles
) : CleanupTask {

  override suspend fun cleanup() {
    attachmentFiles.deleteAttachmentsDirectory()
  }
}
