/*
 * Turns story-content selection callbacks into navigation events on one shared flow. Each callback
 * launches a coroutine in the held scope and emits a navigation data subtype built from the
 * selected highlight element's label and hash. Collectors of highlightFlow tell the cases apart
 * only by subtype.
 */
package com.torteria.dravotia_ui.content

import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.dravotiaDomain.model.DravoTiaStoryHighlightElement
import com.torteria.dravotiaDomain.model.content.listener.DravoTiaContentNavigationData
import app.dravotia.content.StoryEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class DravoTiaContentListenerDelegate(
    override var globalCoroutineScope: CoroutineScopeHolder
) : DravoTiaStoryContentCallbacks {

    /**
     * Built with default settings, so there is no replay and no extra buffer: emit suspends until
     * every current collector takes the event, and an event emitted while nothing collects is
     * dropped.
     */
    private val navigationFlow = MutableSharedFlow<DravoTiaContentNavigationData>()

    /**
     * Exposes a read-only view, so outside code can collect but cannot emit.
     */
    override val highlightFlow: SharedFlow<DravoTiaContentNavigationData>
        get() = navigationFlow

    override fun onCandidateSelected(
        dravoTiaContent: StoryEvent,
        selectedHighlightElement: DravoTiaStoryHighlightElement
    ) {
        // Launching is needed because emit is a suspend function and this callback is not; the
        // call returns before the event is delivered.
        globalCoroutineScope.scope.launch {
            navigationFlow.emit(
                DravoTiaContentNavigationData.ContentCandidate(
                    selectedHighlightElement.label,
                    selectedHighlightElement.hash
                )
            )
        }
    }

    override fun onJobSelected(
        dravoTiaContent: StoryEvent,
        selectedHighlightElement: DravoTiaStoryHighlightElement
    ) {
        globalCoroutineScope.scope.launch {
            navigationFlow.emit(
                DravoTiaContentNavigationData.ContentJob(
                    selectedHighlightElement.label,
                    selectedHighlightElement.hash
                )
            )
        }
    }

    override fun onApplicationSelected(
        dravoTiaContent: StoryEvent,
        selectedHighlightElement: DravoTiaStoryHighlightElement
    ) {
        globalCoroutineScope.scope.launch {
            navigationFlow.emit(
                DravoTiaContentNavigationData.ContentApplication(
                    selectedHighlightElement.label,
                    selectedHighlightElement.hash
                )
            )
        }
    }

    /**
     * Takes no StoryEvent, unlike the other three callbacks.
     */
    override fun onUrlSelected(selectedHighlightElement: DravoTiaStoryHighlightElement) {
        globalCoroutineScope.scope.launch {
            navigationFlow.emit(
                DravoTiaContentNavigationData.ContentUrl(
                    selectedHighlightElement.label,
                    selectedHighlightElement.hash
                )
            )
        }
    }
}
