package com.torteria.database_hiring.dao.dravotia;

import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity;
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryCommentEntity;

import kotlin.coroutines.Continuation;

public interface DravoTiaCommentDao {
    Object insertStoryComment(DravoTiaStoryCommentEntity dravoTiaStoryCommentEntity, Continuation continuation);

    Object insertCommentAgree2(DravoTiaCommentAgreeEntity dravoTiaCommentAgreeEntity, Continuation continuation);

    /**
     * This is the only method here without a continuation, so it returns its result directly on
     * the calling thread.
     */
    DravoTiaCommentAgreeEntity getCommentAgree(long commentId, String userId);

    /**
     * Suspending; the outcome is delivered through the continuation.
     */
    Object deleteCommentsByUser(String userId, Continuation continuation);
}
