package app.attachment;

import com.torteria.database_hiring.entity.attachments.AttachmentInfoEntity;

import kotlin.coroutines.Continuation;

/**
 * Attachment records, always filtered by employee tenant. Each method follows Kotlin's coroutine
 * convention: it takes a Continuation and returns either the result or a suspension marker.
 */
public interface AttachmentInfoDao {

    Object deleteAttachment(String attachmentId, String employeeTenantId, Continuation continuation);

    /**
     * The boundary is inclusive: rows whose downloadTimestamp equals timestamp are returned.
     */
    Object getAttachmentsBefore(String employeeTenantId, long timestamp, Continuation continuation);

    Object getAttachment(String attachmentId, String employeeTenantId, Continuation continuation);

    Object updateDownloadState(String attachmentId, int progress, boolean completed, long downloadTimestamp, String employeeTenantId, Continuation continuation);

    Object insertAttachment(AttachmentInfoEntity attachmentEntity, Continuation continuation);

    Object updateProgress(String attachmentId, int progress, String employeeTenantId, Continuation continuation);

    Object getIncompleteAttachments(String employeeTenantId, Continuation continuation);
}
