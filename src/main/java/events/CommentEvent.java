package events;

import com.torteria.backoffice.approvals.model.Approval;

/**
 * Posted on the EventBus when the user comments on an approval.
 */
public class CommentEvent {
    public final String approvalId;
    public final Approval.Comment comment;

    public CommentEvent(String approvalId, Approval.Comment comment) {
        this.approvalId = approvalId;
        this.comment = comment;
    }
}
