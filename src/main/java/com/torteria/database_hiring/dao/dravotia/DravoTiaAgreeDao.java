package com.torteria.database_hiring.dao.dravotia;

import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity;
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryAgreeEntity;

import kotlin.coroutines.Continuation;

/**
 * Suspending calls: each result comes back through the continuation, and the returned Object may
 * be the coroutine suspension marker instead of a value.
 */
public interface DravoTiaAgreeDao {
    Object insertStoryAgree(DravoTiaStoryAgreeEntity dravoTiaStoryAgreeEntity, Continuation continuation);

    Object insertCommentAgree(DravoTiaCommentAgreeEntity dravoTiaCommentAgreeEntity, Continuation continuation);

    Object updateStoryAgree(DravoTiaStoryAgreeEntity dravoTiaStoryAgreeEntity, Continuation continuation);

    Object deleteStoryAgree(DravoTiaStoryAgreeEntity dravoTiaStoryAgreeEntity, Continuation continuation);

    Object deleteCommentAgree(DravoTiaCommentAgreeEntity dravoTiaCommentAgreeEntity, Continuation continuation);

    /**
     * Deletes by key values, so no entity instance is needed.
     */
    Object deleteStoryAgreeById(long storyId, String userId, Continuation continuation);

    Object deleteStoryAgreesByUser(String userId, Continuation continuation);
}
