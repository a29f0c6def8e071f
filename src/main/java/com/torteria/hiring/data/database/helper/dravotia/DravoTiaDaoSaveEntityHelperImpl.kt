/*
 * Writes story data from network DTOs into the local database through CandidateDao, and tags most
 * rows with the current profile's user id. Each save that needs that id returns without writing
 * when the profile has none. Comments and story agrees are replaced per story: the old rows are
 * deleted, then the new list is inserted. saveComments passes the row id from each insertComment
 * to saveCommentsAgree, so comment agrees attach to freshly inserted comments.
 */
package com.torteria.hiring.data.database.helper.dravotia

import com.torteria.hiring.data.model.dravotia.response.AgreesItemDto
import com.torteria.hiring.data.model.dravotia.response.CommentsItemDto
import com.torteria.hiring.data.model.dravotia.response.DravoTiaStoryItemDto
import com.torteria.hiring.data.model.dravotia.response.PublisherDto
import dao.CandidateDao
import entity.CommentAgreeEntity
import entity.StoryAgreeEntity
import helper.HireLoopDaoSaveEntityHelper
import mapper.toCommentAgreeEntity
import mapper.toCommentEntity
import mapper.toPublisherEntity
import mapper.toStoryAgreeEntity
import mapper.toStoryEntity
import profile.HiringUserProfile

class DravoTiaDaoSaveEntityHelperImpl(
    private val storyDao: CandidateDao,
    private val hiringUserProfile: HiringUserProfile,
) : HireLoopDaoSaveEntityHelper {

    override suspend fun saveStory(storyItemDto: DravoTiaStoryItemDto?) {
        val userId = hiringUserProfile.userId() ?: return
        storyDao.insertStory(storyItemDto.toStoryEntity(userId))
    }

    /**
     * Stores a ready-made entity with no user-id check and returns the DAO's Long result
     * unchanged.
     */
    override suspend fun saveStoryAgree(storyAgreeEntity: StoryAgreeEntity?): Long =
        storyDao.insertStoryAgree(storyAgreeEntity)

    override suspend fun saveCommentAgree(storyAgreeEntity: CommentAgreeEntity?): Long =
        storyDao.insertCommentAgree(storyAgreeEntity)

    override suspend fun savePublisher(publisherDto: PublisherDto?, storyId: String?) {
        val userId = hiringUserProfile.userId() ?: return
        storyDao.insertPublisher(publisherDto.toPublisherEntity(storyId, userId))
    }

    override suspend fun saveComments(comments: List<CommentsItemDto>?, storyId: String?) {
        storyId ?: return
        val userId = hiringUserProfile.userId() ?: return
        // Deletion comes after the user-id check but before the null check on comments, so a null
        // list clears the story's comments while a missing user id leaves them in place.
        storyDao.deleteComments(storyId)
        comments ?: return

        comments.forEach {
            val commentId = storyDao.insertComment(it.toCommentEntity(storyId, userId))
            saveCommentsAgree(it.agrees, commentId)
        }
    }

    override suspend fun saveStoryAgrees(agrees: List<AgreesItemDto?>?, storyId: String?) {
        storyId ?: return
        // Unlike saveComments, deletion runs before the user-id check, so with no user id the
        // story's agrees are still cleared and none are inserted.
        storyDao.deleteStoryAgrees(storyId)
        val userId = hiringUserProfile.userId() ?: return
        agrees ?: return

        agrees.forEach {
            storyDao.insertStoryAgree(it.toStoryAgreeEntity(storyId, userId))
        }
    }

    /**
     * Only inserts and never deletes; within saveComments each commentId comes from a new insert.
     */
    suspend fun saveCommentsAgree(agrees: List<AgreesItemDto?>?, commentId: Long) {
        val userId = hiringUserProfile.userId() ?: return
        agrees ?: return

        agrees.forEach {
            storyDao.insertCommentAgree(it.toCommentAgreeEntity(commentId, userId))
        }
    }
}
