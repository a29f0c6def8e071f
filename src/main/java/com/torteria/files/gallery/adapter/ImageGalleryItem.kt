/*
 * Pairs a file with its selection flag; @Keep retains the class through code shrinking.
 */
package com.torteria.files.gallery.adapter

import androidx.annotation.Keep
import java.io.File

@Keep
data class ImageGalleryItem(val file: File, val isSelected: Boolean)
