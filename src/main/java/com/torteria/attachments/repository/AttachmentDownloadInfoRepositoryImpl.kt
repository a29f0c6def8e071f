/*
 * Stores per-user attachment download records through AttachmentInfoDao and converts between
 * entities and AttachmentDownloadInfo. Every operation first takes the external id of the session
 * user and scopes each DAO call to it. When the session user is not an SRUser.UserInfo, writes are
 * skipped silently and reads return null, 0 or an empty list. Because of this, a caller cannot
 * tell a missing user from a missing record.
 */
package com.torteria.attachments.repository

import com.torteria.attachmentsDomain.model.AttachmentDownloadInfo
import com.torteria.core_domain.profile.SRUser
import app.attachment.AttachmentInfoDao
import data.service.AttachmentService
import logging.AppLogger
import app.attachments2.toDownloadInfo
import app.attachments2.toEntity
import app.session.SessionStore
import java.sql.SQLException

class AttachmentDownloadInfoRepositoryImpl(
    private val attachmentDao: AttachmentInfoDao,
    private val srUserSession: SessionStore
) : AttachmentService {

    override suspend fun getCurrentProgress(parentId: String): Int {
        val attachment = getAttachmentInfoById(parentId)
        // A missing record or missing user both yield 0, so a file that never started reports 0
        // progress.
        return attachment?.progress ?: 0
    }

    override suspend fun insertAttachmentInfo(attachment: AttachmentDownloadInfo) {
        // The user id is stamped into the entity, which ties the record to the current session
        // user.
        val userId = getUserId() ?: return
        attachmentDao.insertAttachment(attachment.toEntity(userId))
    }

    override suspend fun getAttachmentInfoById(parentId: String): AttachmentDownloadInfo? {
        val userId = getUserId() ?: return null
        return attachmentDao.getAttachment(parentId, userId)?.let {
            it.toDownloadInfo()
        }
    }

    /**
     * The id is passed unchanged to the DAO as the bound for the query, together with the user.
     */
    override suspend fun getOldAttachmentInfos(id: Long): List<AttachmentDownloadInfo> {
        val userId = getUserId() ?: return emptyList()
        return attachmentDao.getAttachmentsBefore(userId, id).map { it.toDownloadInfo() }
    }

    /**
     * Progress, the completion flag and the chunk size are written in one DAO call.
     */
    override suspend fun updateDownloadState(parentId: String, progress: Int, isComplete: Boolean, chunkSize: Long) {
        val userId = getUserId() ?: return
        attachmentDao.updateDownloadState(parentId, progress, isComplete, chunkSize, userId)
    }

    /**
     * Only deletion catches SQLException. It logs the error and swallows it, so the caller carries
     * on as if the delete worked.
     */
    override suspend fun deleteAttachmentInfo(parentId: String) {
        try {
            val userId = getUserId() ?: return
            attachmentDao.deleteAttachment(parentId, userId)
        } catch (e: SQLException) {
            AppLogger.instance.error("SQLException while deleting attachment info: ${e.message}", e)
        }
    }

    override suspend fun getIncompleteAttachmentInfos(): List<AttachmentDownloadInfo> {
        val userId = getUserId() ?: return emptyList()
        return attachmentDao.getIncompleteAttachments(userId).map { it.toDownloadInfo() }
    }

    override suspend fun updateProgress(parentId: String, progress: Int) {
        val userId = getUserId() ?: return
        attachmentDao.updateProgress(parentId, progress, userId)
    }

    /**
     * Returns null for any session user that is not a UserInfo, which makes every method above
     * fall back to its empty result.
     */
    private fun getUserId(): String? {
        return (srUserSession.user as? SRUser.UserInfo)?.externalId
    }
}
