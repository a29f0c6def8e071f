/*
 * Result of loading one approval's details: either the item itself or no detail.
 */
package navigation

import com.torteria.approvalsDomain.model.ApprovalItem

sealed class ApprovalDetailEvent {

    class ApprovalDetailSuccess(val approvalItem: ApprovalItem) : ApprovalDetailEvent()
    object NoApprovalDetail : ApprovalDetailEvent()
}
