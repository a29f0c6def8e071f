package app.dravotia.content

/**
 * Narrows highlightElements to a non-null list of non-null elements.
 */
sealed class ContentStoryEvent(
    storyContent: String,
    override val highlightElements: List<DravotiaContent.HighlightElement>
) : StoryEvent(storyContent, highlightElements)
