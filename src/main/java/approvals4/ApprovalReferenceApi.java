package approvals4;

import com.torteria.approvalsDomain.model.ReferenceType;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions seen from Java: each takes a Continuation and returns either its result
 * or the coroutine suspension marker as Object.
 */
public interface ApprovalReferenceApi {
    Object getApproval(String id, Continuation continuation);

    Object cancelApproval(String id, Continuation continuation);

    Object getAllApprovals(Continuation continuation);

    Object getStatus(String id, Continuation continuation);

    Object updateReference(String id, String state, Continuation continuation);

    Object addComment(String id, String text, Continuation continuation);

    Object fetchAll(Continuation continuation);

    Object getPage(int offset, Continuation continuation);

    Object createReferences(List states, ReferenceType type, Continuation continuation);
}
