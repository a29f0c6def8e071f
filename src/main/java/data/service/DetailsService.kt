/*
 * Every member suspends, so callers run it from a coroutine. Attachments are named by id, and the
 * delete, cancel, download and clear calls return nothing, so their results show only as side
 * effects.
 */
package data.service

/**
 * The attachment files of candidates on disk and their downloads.
 */
interface DetailsService {

  suspend fun deleteAttachment(attachmentId: String)

  suspend fun deleteOldAttachments()

  suspend fun deleteIncompleteAttachments()

  suspend fun attachmentExistsOrDownloadInProgress(attachmentId: String): Boolean

  suspend fun cancelDownload(attachmentId: String)

  suspend fun downloadAttachmentAsync(attachmentId: String)

  suspend fun clearCandidates()

  suspend fun attachmentExistsAndDownloadIsCompleted(attachmentId: String): Boolean
}
