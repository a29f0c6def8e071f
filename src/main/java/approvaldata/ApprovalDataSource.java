package approvaldata;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d_2;

/**
 * Methods taking a Continuation are Kotlin suspend functions; observeApprovals is not and returns
 * its value directly.
 */
public interface ApprovalDataSource {

    Object loadAll(Continuation continuation);

    Object loadById(String id, Continuation continuation);

    Object saveApproval(
            String workflowRunId,
            String state,
            String comment,
            Continuation continuation
    );

    Object updateApproval(
            String id,
            String comment,
            Continuation continuation
    );

    Object deleteApproval(
            String id,
            Continuation continuation
    );

    Object loadHistory(
            String id,
            Continuation continuation
    );

    d_2 observeApprovals(String id);
}
