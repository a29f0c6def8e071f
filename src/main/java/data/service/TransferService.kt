package data.service

interface TransferService {
  suspend fun unregisterDownloadListener(candidateId: String)
  /**
   * The listener receives the progress events of the download.
   */
  suspend fun downloadWithProgress(candidateId: String, listener: TransferListener)
}
