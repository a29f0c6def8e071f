/*
 * Holds one approval request with its job, optional candidate, approvers, creator, labels and
 * comments, and reports whether it is pending while the current user's own status is approved.
 */
package com.torteria.approvalsDomain.model

import androidx.annotation.Keep

@Keep
data class ApprovalItem(
    val id: String,
    val creationDate: Long,
    val completionDate: Long?,
    val status: String,
    val kind: String,
    val type: String,
    val candidate: ApprovalCandidateItem?,
    val job: ApprovalJobItem,
    val labels: List<ApprovalLabelItem>,
    val approvers: List<ApproverItem>,
    val creator: CreatorItem,
    val comments: List<ApprovalCommentItem>,
    val myStatus: String,
    val actions: List<String>,
    val jobApplicationHashCode: String,
    val showApprovalActions: Boolean
) {
    /**
     * Both checks are exact, case-sensitive string matches, so "pending" or "Approved" makes this
     * return false.
     */
    fun isPendingApproval(): Boolean {
        return status.contentEquals("PENDING") && myStatus.contentEquals("APPROVED")
    }
}
