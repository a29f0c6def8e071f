/*
 * Helpers for storing images in the app's internal files directory: an Images folder, subfolders
 * per id inside it, timestamped .jpg file names, and directory listing.
 */
package app.util

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only builds the File object and writes nothing to disk. Locale.US keeps the digits ASCII, and
 * the millisecond field separates names created in different milliseconds.
 */
fun Context.createImageFile(
    baseFolderPath: String,
) = java.io.File(
    baseFolderPath,
    SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss-SSS",
        Locale.US
    ).format(System.currentTimeMillis()) + ".jpg"
)

fun Context.getFilesDirPath() = applicationContext.filesDir.absolutePath

fun Context.getImageFolderPath() =
    File(getFilesDirPath(), "Images").also {
        if (!it.exists()) {
            it.mkdirs()
        }
    }.absolutePath

/**
 * The first call creates both the Images folder and the id subfolder if they are missing. The File
 * is then returned, not its path.
 */
fun Context.getImageSubfolder(id: String) =
    File(getImageFolderPath(), id).also {
        if (!it.exists()) {
            it.mkdirs()
        }
    }

/**
 * File.listFiles() returns null when the path is missing or is not a directory, and that null
 * becomes an empty list here.
 */
fun Context.listFiles(baseFolderPath: String) =
    File(baseFolderPath).listFiles()?.asList() ?: emptyList()
