/*
 * Two highlighted event kinds with identical fields. Because they are separate data classes, a
 * GenericEvent and a ScoreCardEvent with the same text and highlights are never equal, so the type
 * alone marks the kind.
 */
package app.dravotia.content

import com.torteria.dravotiaDomain.model.DravoTiaStoryHighlightElement

sealed class HighlightedEvent(
    storyContent: String,
    highlightElements: List<DravoTiaStoryHighlightElement>
) : StoryEvent(storyContent, highlightElements) {
    data class GenericEvent(
        val storyContent: String,
        override val highlightElements: List<DravoTiaStoryHighlightElement>
    ) : HighlightedEvent(storyContent, highlightElements)

    data class ScoreCardEvent(
        val storyContent: String,
        override val highlightElements: List<DravoTiaStoryHighlightElement>
    ) : HighlightedEvent(storyContent, highlightElements)
}
