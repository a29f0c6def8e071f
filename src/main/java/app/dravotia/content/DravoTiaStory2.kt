/*
 * Closed set of four story variants under StoryEvent. Each data class redeclares the story text
 * and highlight list as its own properties, because the sealed base passes them on without storing
 * them, so equality and copy cover both. Direct and open stories also carry a publisher; everyone
 * and private stories do not.
 */
package app.dravotia.content

import com.torteria.dravotiaDomain.model.DravoTiaStoryHighlightElement
import com.torteria.dravotiaDomain.model.DravoTiaStoryPublisher

sealed class DravoTiaStory2(
    storyContent: String,
    highlightElements: List<DravoTiaStoryHighlightElement>
) : StoryEvent(storyContent, highlightElements) {
    data class DirectStory(
        val storyContent: String,
        override val highlightElements: List<DravoTiaStoryHighlightElement>,
        val publisher: DravoTiaStoryPublisher
    ) : DravoTiaStory2(storyContent, highlightElements)

    data class OpenStory(
        val storyContent: String,
        override val highlightElements: List<DravoTiaStoryHighlightElement>,
        val publisher: DravoTiaStoryPublisher
    ) : DravoTiaStory2(storyContent, highlightElements)

    data class EveryoneStory(
        val storyContent: String,
        override val highlightElements: List<DravoTiaStoryHighlightElement>
    ) : DravoTiaStory2(storyContent, highlightElements)

    data class PrivateStory(
        val storyContent: String,
        override val highlightElements: List<DravoTiaStoryHighlightElement>
    ) : DravoTiaStory2(storyContent, highlightElements)
}
