package data.service

interface TransferService {
  suspend fun unregisterDownloadListener(attachmentId: String)
  /**
   * The listener receives the progress events of the download.
   */
  suspend fun downloadWithProgress(attachmentId: String, listener: TransferListener)
}
