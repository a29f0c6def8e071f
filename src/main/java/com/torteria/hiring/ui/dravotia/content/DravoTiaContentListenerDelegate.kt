/*
 * Turns selection callbacks from hire-loop content into navigation events that collectors receive
 * through a shared flow. Each callback launches a coroutine in the holder's scope and emits one
 * navigation variant built from the selected element's label and hash. The flow has no replay and
 * no buffer, so an emission suspends until every current subscriber takes it, and events sent
 * while nobody collects are lost.
 */
package com.torteria.hiring.ui.dravotia.content

import com.torteria.hiring.domain.model.dravotia.DravoTiaStoryHighlightElement
import com.torteria.hiring.domain.model.dravotia.content.listener.DravoTiaContentNavigationData
import contentlistener.HireLoopContentListener
import com.torteria.core_ui.base.CoroutineScopeHolder
import hireloopcontent.DravoTiaContent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class DravoTiaContentListenerDelegate(
    override var globalCoroutineScope: CoroutineScopeHolder
) : HireLoopContentListener {

    /**
     * The default constructor gives zero replay, so a collector that subscribes after an emission
     * never sees that event.
     */
    private val navigationEvents: MutableSharedFlow<DravoTiaContentNavigationData> =
        MutableSharedFlow()

    /**
     * Exposed read-only, so only this delegate's callbacks can emit.
     */
    override val navigationEventsFlow: SharedFlow<DravoTiaContentNavigationData>
        get() = navigationEvents

    override fun onUrlSelected(selectedHighlightElement: DravoTiaStoryHighlightElement) {
        // Launching keeps the callback non-suspending while emit may wait on slow collectors; if
        // the holder's scope is already cancelled, nothing is emitted.
        globalCoroutineScope.coroutineScope.launch {
            navigationEvents.emit(
                DravoTiaContentNavigationData.ContentUrl(
                    selectedHighlightElement.label,
                    selectedHighlightElement.hash
                )
            )
        }
    }

    override fun onCandidateSelected(
        dravoTiaContent: DravoTiaContent,
        selectedHighlightElement: DravoTiaStoryHighlightElement
    ) {
        globalCoroutineScope.coroutineScope.launch {
            navigationEvents.emit(
                DravoTiaContentNavigationData.ContentCandidate(
                    selectedHighlightElement.label,
                    selectedHighlightElement.hash
                )
            )
        }
    }

    override fun onApplicationSelected(
        dravoTiaContent: DravoTiaContent,
        selectedHighlightElement: DravoTiaStoryHighlightElement
    ) {
        globalCoroutineScope.coroutineScope.launch {
            navigationEvents.emit(
                DravoTiaContentNavigationData.ContentApplication(
                    selectedHighlightElement.label,
                    selectedHighlightElement.hash
                )
            )
        }
    }

    /**
     * Each callback uses its own launch, so two quick selections are emitted in call order only if
     * the scope's dispatcher runs them one after another.
     */
    override fun onJobSelected(
        dravoTiaContent: DravoTiaContent,
        selectedHighlightElement: DravoTiaStoryHighlightElement
    ) {
        globalCoroutineScope.coroutineScope.launch {
            navigationEvents.emit(
                DravoTiaContentNavigationData.ContentJob(
                    selectedHighlightElement.label,
                    selectedHighlightElement.hash
                )
            )
        }
    }
}
