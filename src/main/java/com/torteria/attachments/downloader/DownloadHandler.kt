/*
 * Delivers download events posted from any thread to DownloadListenerRegistry on the looper of the
 * thread that builds this handler. Each public method packs the file id into the message object
 * and any count into arg1, then queues the message. handleMessage reads the message back and picks
 * the registry call by message code. Because the constructor asserts a looper with !!, building
 * this on a thread without a prepared looper throws.
 */
package com.torteria.attachments.downloader

import javax.inject.Inject
import android.os.Handler
import android.os.Looper
import android.os.Message
import logging.AppLogger

class DownloadHandler @Inject constructor(
    private val downloadListeners: DownloadListenerRegistry
) : Handler(Looper.myLooper()!!) {

    /**
     * Message codes shared only by the senders and handleMessage, so each value must stay
     * distinct.
     */
    companion object {
        private const val PROGRESS = 1000
        private const val COMPLETE = 1001
        private const val SIZE = 1002
        private const val CANCEL = 1003
        private const val RESUME = 1004
        private const val ERROR = 1005
    }

    fun updateProgress(fileId: String, delta: Int) {
        // The delta travels in arg1, so it is limited to Int, and arg2 is unused.
        sendMessage(obtainMessage(PROGRESS, delta, 0, fileId))
    }

    fun complete(fileId: String) {
        sendMessage(obtainMessage(COMPLETE, 0, 0, fileId))
    }

    fun setSize(fileId: String, size: Int) {
        sendMessage(obtainMessage(SIZE, size, 0, fileId))
    }

    fun cancel(fileId: String) {
        sendMessage(obtainMessage(CANCEL, 0, 0, fileId))
    }

    fun resume(fileId: String) {
        sendMessage(obtainMessage(RESUME, 0, 0, fileId))
    }

    fun fail(fileId: String) {
        sendMessage(obtainMessage(ERROR, 0, 0, fileId))
    }

    override fun handleMessage(msg: Message) {
        // Messages whose object is not a String file id are dropped without notifying anyone.
        if (msg.obj == null || msg.obj !is String) return
        val id = msg.obj as String
        when (msg.what) {
            PROGRESS -> {
                AppLogger.instance.info("Attachment download started")
                downloadListeners.updateProgress(id, msg.arg1)
            }
            COMPLETE -> {
                AppLogger.instance.info("Attachment download completed")
                downloadListeners.complete(id)
            }
            // The size arrives in arg1, and the registry turns it into the listener's start
            // callback.
            SIZE -> downloadListeners.setSize(id, msg.arg1)
            CANCEL -> {
                AppLogger.instance.info("Attachment download cancelled")
                downloadListeners.cancel(id)
            }
            RESUME -> downloadListeners.resume(id)
            ERROR -> {
                AppLogger.instance.info("Attachment download error")
                downloadListeners.fail(id)
            }
        }
    }

}
