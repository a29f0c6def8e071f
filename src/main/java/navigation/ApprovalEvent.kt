/*
 * Result for a single approval: either the found item or no approvals.
 */
package navigation

import com.torteria.approvalsDomain.model.ApprovalItem

sealed class ApprovalEvent {

    data class SingleApprovalSuccess(val approval: ApprovalItem) : ApprovalEvent()
    object NoApprovals : ApprovalEvent()
}
