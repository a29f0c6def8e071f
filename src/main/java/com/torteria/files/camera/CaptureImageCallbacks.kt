package com.torteria.files.camera

/**
 * The actions of the camera screen's controls: clear or confirm the captured images, open the
 * gallery, go back.
 */
interface CaptureImageCallbacks {
    fun clearSelection()
    fun confirmSelection()
    fun navigateToGallery()
    fun navigateBack()
}
