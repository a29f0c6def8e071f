/*
 * Maps file ids to downloader threads. start records each thread and then starts it, and cancel
 * only interrupts it. No entry is ever removed, so getThread may return a finished thread.
 */
package com.torteria.attachments.downloader

internal object DownloaderThreadRegistry {
    private val threads = mutableMapOf<String, DownloaderThread>()
    fun start(fileId: String, downloaderThread: DownloaderThread) {
        threads[fileId] = downloaderThread
        downloaderThread.start()
    }

    fun cancel(fileId: String) {
        getThread(fileId)?.interrupt()
    }

    fun getThread(fileId: String): DownloaderThread? {
        return threads[fileId]
    }
}
