package app.dravotia.content

/**
 * StoryEvent does not keep storyContent, so each subclass stores it in its own property.
 */
sealed class HighlightedEvent(
    storyContent: String,
    highlightElements: List<DravotiaContent.HighlightElement>
) : StoryEvent(storyContent, highlightElements) {
    data class GenericEvent(
        val storyContent: String,
        override val highlightElements: List<DravotiaContent.HighlightElement>
    ) : HighlightedEvent(storyContent, highlightElements)

    data class ScoreCardEvent(
        val storyContent: String,
        override val highlightElements: List<DravotiaContent.HighlightElement>
    ) : HighlightedEvent(storyContent, highlightElements)
}
