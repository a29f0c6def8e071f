package com.torteria.database_hiring.dao.dravotia

import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryCommentEntity

interface DravoTiaCommentDao {
    suspend fun insertStoryComment(dravoTiaStoryCommentEntity: DravoTiaStoryCommentEntity): Long

    suspend fun updateCommentAgree(dravoTiaCommentAgreeEntity: DravoTiaCommentAgreeEntity)

    /**
     * This is the only method here that does not suspend, so it returns its result directly on
     * the calling thread.
     */
    fun getCommentAgree(commentId: Long, userId: String): DravoTiaCommentAgreeEntity

    /**
     * Deletes every comment of the story with this id.
     */
    suspend fun deleteCommentsByUser(storyId: String)
}
