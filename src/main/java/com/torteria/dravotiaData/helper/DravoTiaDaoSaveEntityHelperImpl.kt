/*
 * Copies story, comment, agree and publisher DTOs into the local store through storyDao. Each DTO
 * is converted with DravoTiaDtoMapper and tagged with the signed-in user's external id, and saves
 * that need that id do nothing when no SRUser.UserInfo is in session. List saves replace rather
 * than merge: the story's existing rows are deleted, then the new ones inserted.
 */
package com.torteria.dravotiaData.helper

import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryAgreeEntity
import com.torteria.dravotiaData.model.response.AgreesItemDto
import com.torteria.dravotiaData.model.response.CommentsItemDto
import com.torteria.dravotiaData.model.response.DravoTiaStoryItemDto
import com.torteria.dravotiaData.model.response.PublisherDto
import app.session.SessionStore
import app.dravotia.mapper.DravoTiaDtoMapper

internal class DravoTiaDaoSaveEntityHelperImpl(
    private val storyDao: DravoTiaStoryDao,
    private val srUserSession: SessionStore
) : DravoTiaLocalDataSource {

    override suspend fun insertStory(storyDto: DravoTiaStoryItemDto) {
        // Without a UserInfo session the story is dropped with no error.
        val userId = getUserId() ?: return
        storyDao.insertStory(DravoTiaDtoMapper.toStoryEntity(storyDto, userId))
    }

    /**
     * Entity-level inserts skip the user-id check and hand the given entity straight to the DAO.
     */
    override suspend fun insertCommentAgree(commentAgreeEntity: DravoTiaCommentAgreeEntity) =
        storyDao.insertCommentAgree(commentAgreeEntity)

    override suspend fun saveComments(list: List<CommentsItemDto>?, storyId: String?) {
        if (storyId == null) return
        val userId = getUserId() ?: return
        // Runs before the list is checked, so a null list clears the story's comments and adds
        // none; a null storyId or missing user returns earlier and deletes nothing.
        storyDao.deleteCommentsByUser(storyId)
        list?.forEach { dto ->
            val commentId = storyDao.insertStoryComment(
                DravoTiaDtoMapper.toStoryCommentEntity(dto, storyId, userId)
            )
            // commentId is the Long the insert returned, so a comment's agrees can only be written
            // after its own row exists.
            saveCommentsAgree(dto.agrees, commentId)
        }
    }

    override suspend fun insertStoryAgree(storyAgreeEntity: DravoTiaStoryAgreeEntity) =
        storyDao.insertStoryAgree(storyAgreeEntity)

    override suspend fun saveStoryAgrees(agrees: List<AgreesItemDto>?, storyId: String?) {
        if (storyId == null) return
        val userId = getUserId() ?: return
        // As in saveComments, old agrees go first, so a null agrees list leaves the story with
        // none.
        storyDao.deleteStoryAgreesByUser(storyId)
        agrees?.forEach { agree ->
            storyDao.insertStoryAgree(DravoTiaDtoMapper.toStoryAgreeEntity(agree, storyId, userId))
        }
    }

    override suspend fun insertPublisher(publisherDto: PublisherDto, storyId: String) {
        val userId = getUserId() ?: return
        storyDao.insertPublisher(DravoTiaDtoMapper.toPublisherEntity(publisherDto, storyId, userId))
    }

    /**
     * Only a SRUser.UserInfo session yields a user id; for any other user, every save needing it
     * returns without writing.
     */
    private fun getUserId(): String? {
        return ((srUserSession.getUser() as? SRUser.UserInfo)?.externalId)
    }

    /**
     * The comment id comes from the caller's insert, not from the DTO, and the user id is looked
     * up again for each comment.
     */
    private suspend fun saveCommentsAgree(list: List<AgreesItemDto>?, commentId: Long) {
        val userId = getUserId() ?: return
        list?.forEach { dto ->
            storyDao.insertCommentAgree(DravoTiaDtoMapper.toCommentAgreeEntity(dto, commentId, userId))
        }
    }
}
