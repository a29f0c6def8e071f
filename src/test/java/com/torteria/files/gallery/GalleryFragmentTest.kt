/*
 * Checks that GalleryFragment pages only through a folder's image files and deletes the shown
 * image once the confirmation is accepted. It is shown as a dialog over a bare AppCompatActivity,
 * with the folder given as the path argument. The main looper is idled after each interaction, so
 * posted work runs before the next step or assertion.
 */
package com.torteria.files.gallery

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The gallery of a folder's images: the shown image is deleted after confirming; other files are not listed. */
@RunWith(RobolectricTestRunner::class)
class GalleryFragmentTest {

    @Test
    fun deletesTheShownImageAfterConfirming() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dir = File(activity.filesDir, "photos").apply { mkdirs() }
        // Two images and one text file; the text file must stay out of the pager and survive the
        // delete.
        listOf("a.jpg", "b.png", "notes.txt").forEach { File(dir, it).writeText(it) }
        val gallery = GalleryFragment().apply { arguments = bundleOf("path" to dir.path) }
        gallery.show(activity.supportFragmentManager, "gallery")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, gallery.bindingObject.pager.adapter!!.itemCount)

        // Tapping the overlay raises the confirmation dialog, and its positive button confirms the
        // delete.
        gallery.bindingObject.overlay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Only a.jpg is gone from the folder, and the pager drops from two pages to one.
        assertEquals(listOf("b.png", "notes.txt"), dir.list()!!.sorted())
        assertEquals(1, gallery.bindingObject.pager.adapter!!.itemCount)
    }
}
