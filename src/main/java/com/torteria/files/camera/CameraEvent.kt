/*
 * One-shot camera screen actions, each a stateless singleton event.
 */
package com.torteria.files.camera

internal sealed class CameraEvent {
    object ConfirmSelection : CameraEvent()
    object ClearSelection : CameraEvent()
    object NavigateToGallery : CameraEvent()
    object NavigateBack : CameraEvent()
}
