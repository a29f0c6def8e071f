/*
 * Downloads one attachment over HTTP on a dedicated thread into that attachment's own directory.
 * Progress and the final state are recorded in the attachment info store, and each stage is
 * reported to the download handler. The constructor turns the given resource URL into an absolute
 * one. run then checks for an existing record, creates the file, inserts its record and copies the
 * response body in 1024-byte reads, ending in complete, cancel or fail. Cancel and fail both
 * delete the attachment through the details service before notifying the handler, and interruption
 * is checked before and during the copy.
 */
package com.torteria.attachments.downloader

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.net.Uri
import app.session.SessionStore
import com.torteria.attachments.AttachmentFiles
import com.torteria.attachmentsDomain.model.AttachmentDownloadInfo
import data.service.AttachmentService
import data.service.DetailsService
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import config.EndpointUrl
import logging.AppLogger

/**
 * resourceUrl, filename and attachmentId are supplied for each download through assisted
 * injection, while the other dependencies come from the injection graph.
 */
class DownloaderThread @AssistedInject constructor(
    private val attachmentInfos: AttachmentService,
    private val attachmentFiles: AttachmentFiles,
    private val srUserSession: SessionStore,
    private val attachmentsData: DetailsService,
    private val downloadHandler: DownloadHandler,
    private val srEndpointUrl: EndpointUrl,
    @Assisted("resourceUrl") resourceUrl: String,
    @Assisted("filename") filename: String,
    @Assisted("attachmentId") val attachmentId: String
) : Thread() {

    private var url: String = ""
    private var filename: String = ""

    init {
        // buildUrl reads srEndpointUrl, which is a constructor property and so is already set when
        // this init block runs.
        url = buildUrl(resourceUrl)
        this.filename = filename
        name = "downloader-thread-$attachmentId"
    }

    /**
     * The session's refresh token is sent as the bearer token, and caches are turned off. If the
     * server answers with an error status, reading inputStream afterwards throws
     * FileNotFoundException, which run logs and rethrows.
     */
    private fun openConnection(urlString: String): HttpURLConnection {
        val connection =
            URL(urlString).openConnection() as HttpURLConnection
        connection.useCaches = false
        connection.setRequestProperty(
            "Authorization", "Bearer " + srUserSession.refreshToken
        )
        connection.connect()
        return connection
    }

    private suspend fun handleCancellation() {
        attachmentsData.deleteAttachment(attachmentId)
        downloadHandler.cancel(attachmentId)
    }

    private suspend fun handleError(e: java.lang.Exception) {
        attachmentsData.deleteAttachment(attachmentId)
        AppLogger.error(e, "Attachment download error: ${e.message}")
        downloadHandler.fail(attachmentId)
    }

    /**
     * Only the text before "?access_token" is kept, so that parameter and everything after it are
     * dropped. dropLast removes the base URL's final character, so a base ending in "/" joined
     * with "/files/7?access_token=x" gives the base plus "/files/7" with no doubled slash.
     */
    private fun buildUrl(resourceUrl: String): String {
        val accessTokenParamPos: Int = resourceUrl.indexOf("?access_token")
        var url: String = resourceUrl
        val baseUrl: String = srEndpointUrl.baseUrl().dropLast(1)
        if (accessTokenParamPos != -1) {
            url = url.substring(0, accessTokenParamPos)
        }
        url = baseUrl + url
        return url
    }

    override fun run() {
        try {
            runBlocking {
                var input: BufferedInputStream? = null
                var output: FileOutputStream? = null
                var bufferedOutput: BufferedOutputStream? = null

                try {
                    // skip if download info for this attachment already exists
                    val currentInfo = attachmentInfos.getAttachmentInfoById(attachmentId)
                    // An existing record ends the run here, without touching the file or notifying
                    // the handler.
                    if (currentInfo != null) {
                        AppLogger.info("Attachment info already exists! Abort downloading...")
                        return@runBlocking
                    }

                    val attachmentFileDir =
                        attachmentFiles.getAttachmentFileDirectory(attachmentId)
                    val file = File(attachmentFileDir, filename)
                    // Comparing canonical paths rejects a filename such as "../x" that resolves
                    // outside the directory. The IOException is sent to handleError.
                    if (!file.canonicalFile.toPath()
                            .startsWith(attachmentFileDir.canonicalFile.toPath())
                    ) {
                        throw IOException("Attachment file name points outside its directory")
                    }
                    if (!file.exists()) {
                        file.createNewFile()
                    }


                    val uriAttachment = Uri.fromFile(file)
                    val info =
                        AttachmentDownloadInfo(attachmentId, uriAttachment.toString())

                    // The record is inserted before connecting, so a second run for the same id
                    // stops at the existing-record check while this download is still in progress.
                    attachmentInfos.insertAttachmentInfo(info)
                    downloadHandler.resume(attachmentId)


                    try {
                        input = BufferedInputStream(openConnection(url).inputStream)
                    } catch (e: FileNotFoundException) {
                        AppLogger.warn("File not found exception. Expired token maybe?")
                        AppLogger.warn("Unable to connect!")
                        throw e
                    }

                    if (isInterrupted) {
                        handleCancellation()
                        return@runBlocking
                    }

                    // -1 is reported once the connection is open and before any bytes are copied.
                    downloadHandler.updateProgress(attachmentId, -1)

                    output = FileOutputStream(file)
                    bufferedOutput = BufferedOutputStream(output, 1024)
                    val data = ByteArray(1024)
                    var total = 0
                    var count = 0
                    var lastCompletedChunkNo = 0
                    // The interrupt flag is checked before each read, so cancellation takes effect
                    // between reads. read returns -1 at end of stream, which ends the loop.
                    while (!isInterrupted && input!!.read(data, 0, data.size).also { count = it } >= 0) {
                        total += count
                        bufferedOutput.write(data, 0, count)
                        // store the number of downloaded 1 KB chunks
                        val readChunks = total / 1024
                        // Integer division counts only whole chunks: after 2500 bytes in total,
                        // readChunks is 2.
                        attachmentInfos.updateProgress(attachmentId, readChunks)
                        lastCompletedChunkNo = readChunks
                        downloadHandler.setSize(
                            attachmentId,
                            lastCompletedChunkNo
                        )
                    }

                    if (isInterrupted) {
                        handleCancellation()
                    } else {
                        val expireTime = System.currentTimeMillis()
                        attachmentInfos.updateDownloadState(
                            attachmentId,
                            10240,
                            true,
                            expireTime
                        )
                        downloadHandler.complete(attachmentId)
                    }
                } catch (e: java.lang.Exception) {
                    handleError(e)
                } finally {
                    // The buffered stream is closed first so its pending bytes reach the file
                    // stream before that stream closes.
                    bufferedOutput?.close()
                    output?.close()
                    input?.close()
                }
            }
        } catch (e: InterruptedException) {
            runBlocking {
                handleCancellation()
            }
        }
    }

    companion object
}
