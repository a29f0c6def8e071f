/*
 * Keeps one TransferListener per file id and turns download events into callbacks on it. Events
 * for an id with no listener are ignored. Cancel, complete and fail are final: they notify the
 * listener and then drop it, so later events for that id are lost until register is called again.
 * The map has no locking, so calls are expected from one thread, such as the DownloadHandler
 * looper.
 */
package com.torteria.attachments.downloader

import javax.inject.Inject
import javax.inject.Singleton
import data.service.TransferListener

@Singleton
class DownloadListenerRegistry @Inject constructor() {

    private val listeners = mutableMapOf<String, TransferListener>()

    private fun getListener(id: String): TransferListener? {
        return if (listeners.containsKey(id)) listeners[id] else null
    }

    fun resume(fileId: String) {
        getListener(fileId)?.onDownloadResumed()
    }

    fun cancel(fileId: String) {
        getListener(fileId)?.run {
            onDownloadCancelled()
            unregister(fileId)
        }
    }

    fun complete(fileId: String) {
        getListener(fileId)?.run {
            onDownloadCompleted()
            unregister(fileId)
        }
    }

    fun fail(fileId: String) {
        getListener(fileId)?.run {
            onDownloadError()
            unregister(fileId)
        }
    }

    fun updateProgress(fileId: String, delta: Int) {
        getListener(fileId)?.onProgressUpdated(delta)
    }

    fun setSize(fileId: String, size: Int) {
        // A size report is what signals that the download started.
        getListener(fileId)?.onDownloadStarted(size)
    }

    fun register(fileId: String, downloadListener: TransferListener) {
        // Registering an id that is already present replaces the earlier listener.
        listeners[fileId] = downloadListener
    }

    fun unregister(fileId: String) {
        listeners.remove(fileId)
    }
}
