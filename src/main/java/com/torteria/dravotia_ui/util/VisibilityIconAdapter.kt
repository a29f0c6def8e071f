/*
 * Picks a story's visibility icon for an ImageView, and JvmName exposes these functions to Java
 * under the class name VisibilityIconAdapter. Private, direct and open stories get a disabled icon
 * variant, and everyone stories get the plain one.
 */
@file:JvmName("VisibilityIconAdapter")

package com.torteria.dravotia_ui.util

import android.widget.ImageView
import app.dravotia.content.HighlightedEvent
import app.dravotia.content.StoryEvent
import app.dravotia.content.DravoTiaStory2 as VisibilityEvent
import app.dravotia.res.DrawableIds

fun ImageView.setContentIcon(story: StoryEvent?) {
    // A null story, a generic event or a scorecard event leaves the image untouched, so a reused
    // view keeps its previous icon.
    if (story == null) return
    when (story) {
        is HighlightedEvent.GenericEvent -> Unit
        is StoryEvent.GenericEvent -> Unit
        is HighlightedEvent.ScoreCardEvent -> Unit
        is VisibilityEvent.PrivateStory -> setImageResource(DrawableIds.ic_visibility_private_disabled)
        is VisibilityEvent.DirectStory -> setImageResource(DrawableIds.ic_visibility_direct_disabled)
        is VisibilityEvent.OpenStory -> setImageResource(DrawableIds.ic_visibility_open_disabled)
        is VisibilityEvent.EveryoneStory -> setImageResource(DrawableIds.ic_visibility_everyone)
    }
}
