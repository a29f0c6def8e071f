package com.torteria.dravotia_ui.content;

import com.torteria.core_ui.base.ActivityCallback;
import com.torteria.dravotiaDomain.model.DravoTiaStoryHighlightElement;

import kotlinx.coroutines.flow.n_2;

import app.dravotia.content.StoryEvent;

/**
 * Callbacks from story content to the host for highlight interactions. Dismissal carries no
 * StoryEvent, unlike agree, disagree and tap.
 */
public interface DravoTiaStoryContentCallbacks extends ActivityCallback {
    n_2 getHighlightFlow();

    void onHighlightAgreed(StoryEvent event, DravoTiaStoryHighlightElement element);

    void onHighlightDisagreed(StoryEvent event, DravoTiaStoryHighlightElement element);

    void onHighlightDismissed(DravoTiaStoryHighlightElement element);

    void onHighlightTapped(StoryEvent event, DravoTiaStoryHighlightElement element);
}
