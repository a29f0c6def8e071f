package app.attachment;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Same coroutine convention as the info DAO. All lookups except deleteByIds are keyed by
 * attachment id and tenant.
 */
public interface AttachmentSyncDao {

    Object deleteByIds(List ids, Continuation continuation);

    Object findAttachment(String attachmentId, String employeeTenantId, Continuation continuation);

    Object updateAttachment(String attachmentId, String employeeTenantId, Continuation continuation);

    Object removeAttachment(String attachmentId, String employeeTenantId, Continuation continuation);
}
