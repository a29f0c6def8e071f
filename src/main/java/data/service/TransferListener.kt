/*
 * Each callback returns nothing; only the start and progress events carry a progress value.
 */
package data.service

/**
 * Per-download events sent through DownloadListenerRegistry.
 */
interface TransferListener {
  fun onDownloadStarted(progress: Int)
  fun onProgressUpdated(progress: Int)
  fun onDownloadResumed()
  fun onDownloadCompleted()
  fun onDownloadError()
  fun onDownloadCancelled()
}
