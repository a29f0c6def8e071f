package com.torteria.attachments_ui

import com.torteria.attachments.AttachmentFiles
import com.torteria.attachments.AttachmentsDataImpl
import com.torteria.attachments.downloader.DownloadHandler
import com.torteria.attachments.downloader.DownloadListenerRegistry
import com.torteria.attachments.downloader.DownloaderThread
import com.torteria.attachments.repository.AttachmentDownloadInfoRepositoryImpl
import com.torteria.attachments.repository.AttachmentRepositoryImpl
import com.torteria.backoffice.utils.TokenStore
import com.torteria.database_hiring.entity.attachments.AttachmentEntity
import com.torteria.hiring.ui.dashboard.StandInUser
import dagger.hilt.EntryPoints
import hiringconfig.EndpointUrlImpl
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppClient

/** Three attachments of application app1 in the app's database: a resume (on the stand-in), a letter, and a file with malware. */
class AttachmentsStandIn {
    val user = StandInUser("""{"attachmentFiles": [{"id": "a1", "content": "%PDF-1.4 resume"}]}""")
    val db = AppClient.database()

    /** The app's own session, which the stand-in's user signs in to (StandInUser.signInTheApp, openInTheApp). */
    private val session = EntryPoints.get(RuntimeEnvironment.getApplication(), TokenStore.SessionAccess::class.java).sessionStore()
    val infos = AttachmentDownloadInfoRepositoryImpl(db.pipelineDao(), session)
    val attachments = AttachmentRepositoryImpl(db.scorecardDao(), session)
    val files = AttachmentFiles(RuntimeEnvironment.getApplication())
    val listeners = DownloadListenerRegistry()
    lateinit var data: AttachmentsDataImpl

    init {
        data = AttachmentsDataImpl(infos, files, attachments, { id, url, name ->
            DownloaderThread(infos, files, session, data, DownloadHandler(listeners), EndpointUrlImpl(), url, name, id)
        }, listeners)
        runBlocking {
            db.scorecardDao().insertAll(listOf(
                entity("a1", "RESUME", "application/pdf", "", true),
                entity("a2", "COVER_LETTER", "text/plain", "", true),
                entity("a3", "GENERIC_FILE", "text/plain", "MALWARE_DETECTED", false),
            ))
        }
    }

    private fun entity(id: String, type: String, contentType: String, scan: String, canDownload: Boolean) = AttachmentEntity(
        id, "app1", type, "$id.file", contentType, "/attachments/$id?access_token=old", type, scan, canDownload, null, "ext-1"
    )

    /**
     * Runs the main looper without pause until [done] holds: the download thread races the view
     * model's registration of its listener, as on a device, where the main thread never waits.
     */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        return done()
    }

    fun stop() {
        db.close()
        user.stop()
    }
}
