package data.service

/**
 * The attachment files of candidates on disk and their downloads.
 */
interface DetailsService {

  suspend fun deleteAttachment(candidateId: String)

  suspend fun deleteOldAttachments()

  suspend fun deleteIncompleteAttachments()

  suspend fun attachmentExistsOrDownloadInProgress(candidateId: String): Boolean

  suspend fun cancelDownload(candidateId: String)

  suspend fun downloadAttachmentAsync(candidateId: String)

  suspend fun clearCandidates()

  suspend fun attachmentExistsAndDownloadIsCompleted(candidateId: String): Boolean
}
