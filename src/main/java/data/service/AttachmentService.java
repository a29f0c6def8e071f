package data.service;

import com.torteria.attachmentsDomain.model.AttachmentDownloadInfo;

import kotlin.coroutines.Continuation;

/**
 * Same continuation form as the other services. The returned Object is either the result or the
 * suspension marker.
 */
public interface AttachmentService {
  Object clearAttachmentCache(Continuation callback);

  Object getAttachmentChunk(String attachmentPath, int sequence, Continuation callback);

  Object deleteAttachment(long attachmentId, Continuation callback);

  Object downloadAttachment(AttachmentDownloadInfo meta, Continuation callback);

  /**
   * Chunks are addressed by path and sequence. finalChunk flags the last one of an upload.
   */
  Object uploadAttachmentChunk(String attachmentPath, int sequence, boolean finalChunk, long fileSize,
                               Continuation callback);

  Object fetchAttachmentMeta(String submissionId, Continuation callback);

  Object removeAttachment(String attachmentPath, Continuation callback);

  Object listAttachments(String submissionId, Continuation callback);
}
