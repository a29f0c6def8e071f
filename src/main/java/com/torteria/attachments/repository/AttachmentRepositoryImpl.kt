/*
 * Reads and deletes attachment rows through the DAO, always scoping each call to the user id taken
 * from the session. Each read returns a cold flow that emits one ApiResult when collected:
 * Unauthorized with no user, HttpError when the DAO gives null, otherwise Success holding entities
 * mapped by toModel.
 */
package com.torteria.attachments.repository

import app.attachment.AttachmentSyncDao
import attachment.AttachmentDomainModel as Attachment
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.entity.attachments.AttachmentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.attachments2.toModel
import result.ApiResult
import app.session.SessionStore
import app.storage.KeyValueStore

class AttachmentRepositoryImpl(
    private val attachmentDao: AttachmentSyncDao,
    private val srUserSession: SessionStore
) : KeyValueStore {

    override suspend fun deleteAttachment(attachmentId: String) {
        // With no signed-in user the delete is skipped without any error.
        val userId = getUserId() ?: return
        attachmentDao.deleteAttachment(attachmentId, userId)
    }

    override fun getAttachment(attachmentId: String): Flow<ApiResult<Attachment>> = flow {
        // The session is read when the flow is collected, not when it is built.
        val userId = getUserId()
        if (userId == null) {
            emit(ApiResult.Failure.Unauthorized)
        } else {
            val entity: AttachmentEntity? = attachmentDao.getAttachment(attachmentId, userId)
            if (entity != null) {
                emit(ApiResult.Success(entity.toModel()))
            } else {
                // A null row is reported as a default HttpError, not as a separate not-found case.
                emit(ApiResult.Failure.HttpError())
            }
        }
    }

    /**
     * Same single-emission contract as getAttachment; an empty list is still Success, and only null
     * becomes HttpError.
     */
    override fun getAttachments(applicationUuid: String): Flow<ApiResult<List<Attachment>>> = flow {
        val userId = getUserId()
        if (userId == null) {
            emit(ApiResult.Failure.Unauthorized)
        } else {
            val entities = attachmentDao.findAttachment(applicationUuid, userId)
            if (entities != null) {
                emit(ApiResult.Success(entities.map { it.toModel() }))
            } else {
                emit(ApiResult.Failure.HttpError())
            }
        }
    }

    // Id of the signed-in user, or null when the session holds no user info.
    private fun getUserId(): String? {
        // The safe cast turns a null user or any other SRUser kind into a null id.
        val userInfo = srUserSession.getUser() as? SRUser.UserInfo
        return userInfo?.externalId
    }
}
