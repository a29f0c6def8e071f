/*
 * Closed set of gallery states: Idle or Active, each a singleton object.
 */
package com.torteria.files.gallery

sealed class GalleryState {
    object Idle : GalleryState()
    object Active : GalleryState()
}
