/*
 * Turns CaptureImageCallbacks calls into CameraEvent values on a shared flow for a collector to
 * act on. Each callback launches a coroutine in viewModelScope and emits one matching event.
 */
package com.torteria.files.camera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class CameraImageViewModel : ViewModel(), CaptureImageCallbacks {
    /**
     * The flow has no replay or buffer. An event emitted while nothing collects is dropped, and
     * otherwise emit suspends until collectors take it.
     */
    private val events = MutableSharedFlow<CameraEvent>()
    val eventFlow = events.asSharedFlow()

    override fun clearSelection() {
        viewModelScope.launch {
            events.emit(CameraEvent.ClearSelection)
        }
    }

    override fun confirmSelection() {
        viewModelScope.launch {
            events.emit(CameraEvent.ConfirmSelection)
        }
    }

    override fun navigateToGallery() {
        viewModelScope.launch {
            events.emit(CameraEvent.NavigateToGallery)
        }
    }

    override fun navigateBack() {
        viewModelScope.launch {
            events.emit(CameraEvent.NavigateBack)
        }
    }
}
