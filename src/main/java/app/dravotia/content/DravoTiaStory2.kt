package app.dravotia.content

import com.torteria.dravotiaDomain.model.DravoTiaStoryPublisher

/**
 * Only Direct and Open carry a publisher; Everyone and Private hold just the content and
 * highlights.
 */
sealed class DravoTiaStory2(
    storyContent: String,
    highlightElements: List<DravotiaContent.HighlightElement>
) : StoryEvent(storyContent, highlightElements) {
    /**
     * Equality compares content, highlights and publisher, so two stories with different
     * publishers are never equal.
     */
    data class Direct(
        val storyContent: String,
        override val highlightElements: List<DravotiaContent.HighlightElement>,
        val publisher: DravoTiaStoryPublisher
    ) : DravoTiaStory2(storyContent, highlightElements)

    data class Open(
        val storyContent: String,
        override val highlightElements: List<DravotiaContent.HighlightElement>,
        val publisher: DravoTiaStoryPublisher
    ) : DravoTiaStory2(storyContent, highlightElements)

    data class Everyone(
        val storyContent: String,
        override val highlightElements: List<DravotiaContent.HighlightElement>
    ) : DravoTiaStory2(storyContent, highlightElements)

    data class Private(
        val storyContent: String,
        override val highlightElements: List<DravotiaContent.HighlightElement>
    ) : DravoTiaStory2(storyContent, highlightElements)
}
