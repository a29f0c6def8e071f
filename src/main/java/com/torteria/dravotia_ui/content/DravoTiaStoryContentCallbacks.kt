package com.torteria.dravotia_ui.content

import app.dravotia.content.StoryEvent
import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.dravotiaDomain.model.DravoTiaStoryHighlightElement
import com.torteria.dravotiaDomain.model.content.listener.DravoTiaContentNavigationData
import kotlinx.coroutines.flow.SharedFlow

/**
 * Callbacks from story content to the host for highlight taps. A URL carries no StoryEvent, unlike
 * candidate, job and application.
 */
interface DravoTiaStoryContentCallbacks {
    var globalCoroutineScope: CoroutineScopeHolder

    val highlightFlow: SharedFlow<DravoTiaContentNavigationData>

    fun onCandidateSelected(dravoTiaContent: StoryEvent, selectedHighlightElement: DravoTiaStoryHighlightElement)

    fun onJobSelected(dravoTiaContent: StoryEvent, selectedHighlightElement: DravoTiaStoryHighlightElement)

    fun onApplicationSelected(dravoTiaContent: StoryEvent, selectedHighlightElement: DravoTiaStoryHighlightElement)

    fun onUrlSelected(selectedHighlightElement: DravoTiaStoryHighlightElement)
}
