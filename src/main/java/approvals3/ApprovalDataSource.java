package approvals3;

import com.torteria.database_hiring.entity.approval.ApprovalEntity;
import com.torteria.database_hiring.entity.approval.ApprovalPageType;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d_2;

/**
 * Continuation-taking methods are Kotlin suspend functions; from Java their Object result may be
 * the suspension marker rather than a value.
 */
public interface ApprovalDataSource {

    Object saveApproval(ApprovalEntity approval, Continuation continuation);

    Object fetchApprovalsFor(String key, Continuation continuation);

    Object fetchApprovalsBy(String role, String key, Continuation continuation);

    Object saveAll(List approvals, Continuation continuation);

    Object fetchPage(String role, ApprovalPageType type, Continuation continuation);

    Object clearAll(Continuation continuation);

    d_2 observeApprovals(String ownerId, String approvalId);

    d_2 observePage(String role, ApprovalPageType type);

}
