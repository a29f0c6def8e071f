/*
 * Root of every story event; the constructor values are not kept, so each subtype must supply
 * highlightElements itself.
 */
package app.dravotia.content

import com.torteria.dravotiaDomain.model.DravoTiaStoryHighlightElement

sealed class StoryEvent(storyContent: String?, highlightElements: List<DravoTiaStoryHighlightElement?>?) {
    abstract val highlightElements: List<DravoTiaStoryHighlightElement?>?

    data class GenericEvent(val storyContent: String) : ContentStoryEvent(storyContent, emptyList())
}
