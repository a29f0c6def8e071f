/*
 * Writes a small PDF into the app's files and opens it with openFile from a bare FragmentActivity.
 * It checks that the started intent targets PdfiumActivity. It then starts that activity with the
 * same intent and checks the title and subtitle in its action bar. Last, it clicks the open
 * externally item and checks for a VIEW intent of type application/pdf with a content URI.
 */
package com.torteria.attachments_ui.attachmentviewer

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A downloaded PDF opens (FileOpener) in the viewer with its type and name in the bar, and can be handed to another app. */
@RunWith(RobolectricTestRunner::class)
class PdfiumActivityTest {

    @Test
    fun opensThePdfAndOffersToOpenItElsewhere() {
        val app = RuntimeEnvironment.getApplication()
        // The parent directories are created first, since writeText does not create them.
        val pdf = File(app.filesDir, "attachments/a1/attachment-a1.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.openFile(Uri.fromFile(pdf), "application/pdf", "Resume", "cv.pdf")
        // Robolectric records the started intent instead of launching anything, so it can be
        // inspected and replayed.
        val viewer = shadowOf(host).nextStartedActivity
        assertEquals(PdfiumActivity::class.java.name, viewer.component!!.className)

        // Building the viewer from the captured intent passes it the extras set by openFile.
        val activity = Robolectric.buildActivity(PdfiumActivity::class.java, viewer).setup().get()
        // Title and subtitle come from the third and fourth arguments given to openFile.
        assertEquals("Resume" to "cv.pdf", activity.supportActionBar!!.title to activity.supportActionBar!!.subtitle)

        shadowOf(activity).clickMenuItem(attachmentsmodule.R.id.action_open_externally)
        val external = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", external.action to external.type)
        // The file is offered to other apps through a content URI under the app's authority, not
        // through its file path.
        assertTrue(external.data.toString().startsWith("content://com.torteria.backoffice/"))
    }
}
