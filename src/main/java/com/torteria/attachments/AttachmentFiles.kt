/*
 * Keeps one subdirectory per attachment id inside an "attachments" folder under the app's private
 * files directory. All disk work runs on the IO dispatcher. The root folder is created only when
 * the existence check or the directory getter runs. buildAttachmentFileName derives a file name
 * whose extension comes from the MIME type.
 */
package com.torteria.attachments

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import logging.AppLogger

/**
 * Controls the file access on the client.
 */
class AttachmentFiles @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * The getter builds a new File on each access and creates nothing on disk.
     */
    private val attachmentsDirectory: File get() = File(context.filesDir, "attachments")

    /**
     * This is true when anything, file or folder, exists at the id's path under the root.
     */
    suspend fun attachmentFileExists(attachmentId: String): Boolean = withContext(Dispatchers.IO) {
        // Make sure that the root dir is initialized
        if (!attachmentsDirectory.exists()) {
            attachmentsDirectory.mkdir()
        }

        // Check if file exists.
        File(attachmentsDirectory, attachmentId).exists()
    }

    suspend fun deleteAttachmentFile(attachmentId: String) = withContext(Dispatchers.IO) {
        // The getter creates the folder if it is missing, so a missing folder is made and then
        // deleted.
        val dir = getAttachmentFileDirectory(attachmentId)
        if (dir.exists()) {
            dir.deleteRecursively()
        }
    }

    suspend fun deleteAttachmentsDirectory() {
        AppLogger.log("Deleting attachments directory")
        withContext(Dispatchers.IO) {
            attachmentsDirectory.deleteRecursively()
        }
    }

    private fun File.deleteRecursively(): Boolean {
        if (exists()) {
            // listFiles returns null for a non-directory or an I/O error; then false is returned
            // and nothing is deleted.
            val files = listFiles() ?: return false
            for (file in files) {
                // Contents go first because deleting a non-empty directory fails; the results of
                // nested deletes are ignored.
                if (file.isDirectory) {
                    file.deleteRecursively()
                } else {
                    file.delete()
                }
            }
        }
        return delete()
    }

    suspend fun getAttachmentFileDirectory(attachmentId: String) =
        withContext(Dispatchers.IO) {
            // Make sure that the root dir is initialized
            if (!attachmentsDirectory.exists()) {
                attachmentsDirectory.mkdir()
            }

            // Make sure the dir for this attachment exists.
            val directory = File(attachmentsDirectory, attachmentId)
            if (!directory.exists()) {
                directory.mkdir()
            }

            return@withContext directory
        }

    companion object {
        fun buildAttachmentFileName(
            attachmentId: String,
            contentType: String,
        ): String {
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
            // For example, id "42" with "image/png" gives "attachment-42.png", and an unknown type
            // gives "attachment-42".
            return "attachment-$attachmentId${if (extension != null) ".$extension" else ""}"
        }
    }
}
