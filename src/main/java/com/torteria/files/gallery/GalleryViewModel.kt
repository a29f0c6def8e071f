/*
 * Turns two user actions into one-shot GalleryState events for GalleryFragment to collect:
 * closeFragment emits Active and deleteElement emits Idle.
 */
package com.torteria.files.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GalleryViewModel : ViewModel() {

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val events: MutableSharedFlow<GalleryState> = MutableSharedFlow()
    val eventFlow: SharedFlow<GalleryState> = events.asSharedFlow()

    fun closeFragment() {
        viewModelScope.launch {
            events.emit(GalleryState.Active)
        }
    }

    fun deleteElement() {
        viewModelScope.launch {
            events.emit(GalleryState.Idle)
        }
    }
}
