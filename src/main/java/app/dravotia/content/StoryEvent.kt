package app.dravotia.content

/**
 * The constructor arguments are not stored; subclasses hold all data and supply highlightElements.
 */
sealed class StoryEvent(storyContent: String?, highlightElements: List<DravotiaContent.HighlightElement?>?) {
    /**
     * GenericEvent below differs from HighlightedEvent.GenericEvent and always has no highlights.
     */
    abstract val highlightElements: List<DravotiaContent.HighlightElement?>?

    data class GenericEvent(val storyContent: String) : ContentStoryEvent(storyContent, emptyList())
}
