/*
 * Sealed base for story events that always carry a non-null list of highlight elements.
 */
package app.dravotia.content

import com.torteria.dravotiaDomain.model.DravoTiaStoryHighlightElement

sealed class ContentStoryEvent(
    storyContent: String,
    override val highlightElements: List<DravoTiaStoryHighlightElement>
) : StoryEvent(storyContent, highlightElements)
