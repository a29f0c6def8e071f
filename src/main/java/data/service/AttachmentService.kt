package data.service

import com.torteria.attachmentsDomain.model.AttachmentDownloadInfo

/**
 * The download records of attachments (progress, completion), kept for the signed-in user.
 */
interface AttachmentService {
  suspend fun getIncompleteAttachmentInfos(): List<AttachmentDownloadInfo>
  suspend fun updateProgress(parentId: String, progress: Int)
  suspend fun getOldAttachmentInfos(id: Long): List<AttachmentDownloadInfo>
  suspend fun insertAttachmentInfo(attachment: AttachmentDownloadInfo)
  /**
   * Records the progress; isComplete flags the finished download.
   */
  suspend fun updateDownloadState(parentId: String, progress: Int, isComplete: Boolean, chunkSize: Long)
  suspend fun deleteAttachmentInfo(parentId: String)
  suspend fun getCurrentProgress(parentId: String): Int
  suspend fun getAttachmentInfoById(parentId: String): AttachmentDownloadInfo?
}
