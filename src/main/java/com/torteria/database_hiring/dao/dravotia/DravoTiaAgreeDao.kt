package com.torteria.database_hiring.dao.dravotia

import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryAgreeEntity

/**
 * Suspending calls on the story and comment agree tables. The inserts return the new row id.
 */
interface DravoTiaAgreeDao {
    suspend fun insertStoryAgree(dravoTiaStoryAgreeEntity: DravoTiaStoryAgreeEntity): Long

    suspend fun insertCommentAgree(dravoTiaCommentAgreeEntity: DravoTiaCommentAgreeEntity): Long

    suspend fun updateStoryAgree(dravoTiaStoryAgreeEntity: DravoTiaStoryAgreeEntity)

    suspend fun deleteStoryAgree(dravoTiaStoryAgreeEntity: DravoTiaStoryAgreeEntity)

    suspend fun deleteCommentAgree(dravoTiaCommentAgreeEntity: DravoTiaCommentAgreeEntity)

    /**
     * Reads the story agree with this local id and tenant; nothing is deleted.
     */
    suspend fun deleteStoryAgreeById(storyId: Long, userId: String): DravoTiaStoryAgreeEntity

    /**
     * Deletes every agree of the story with this id.
     */
    suspend fun deleteStoryAgreesByUser(storyId: String)
}
