package com.torteria.publisherUi

import android.database.Cursor
import visibility.VisibilityOptions

// Represents the states the publisher UI can be in
sealed class PublisherViewState {

    // Cursor loaded
    class CursorLoaded(val data: Cursor) : PublisherViewState()

    /**
     * Both shown and hidden states carry the same options type, so either can render them.
     */
    class VisibilityOptionsShown(val visibilityOptions: VisibilityOptions) : PublisherViewState()

    class VisibilityOptionsHidden(val visibilityOptions: VisibilityOptions) : PublisherViewState()
}
