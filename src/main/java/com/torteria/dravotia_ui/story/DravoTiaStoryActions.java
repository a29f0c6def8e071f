package com.torteria.dravotia_ui.story;

import androidx.annotation.NonNull;

import com.torteria.core_ui.base.ActivityCallback;
import com.torteria.dravotiaDomain.model.DravoTiaStory;
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment;

import kotlinx.coroutines.flow.n_2;

/**
 * Callback interface for story actions.
 */
public interface DravoTiaStoryActions extends ActivityCallback  {

    n_2 observeStories();
    /**
     * Story and comment arguments are annotated NonNull, so implementations may use them without
     * null checks.
     */
    void openStory(@NonNull DravoTiaStory story);
    void likeStory(@NonNull DravoTiaStory story);
    void unlikeStory(@NonNull DravoTiaStory story);
    void shareStory(@NonNull DravoTiaStory story);
    void postComment(@NonNull DravoTiaStoryComment comment);

    n_2 observeComments();

    n_2 observeLoading();

    n_2 observeErrors();

    void deleteStory(@NonNull DravoTiaStory story);
}
