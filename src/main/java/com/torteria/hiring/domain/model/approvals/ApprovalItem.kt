/*
 * Models one approval together with its job, candidate, labels, approvers, creator and comments;
 * the candidate and completion date may be null.
 */
package com.torteria.hiring.domain.model.approvals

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
    val showApprovalActions: Boolean,
){
    /**
     * True only when status is exactly "PENDING" and myStatus is exactly "APPROVED", matched case
     * by case; for example, "PENDING" with "REJECTED" gives false.
     */
    fun isPendingApproval(): Boolean {
        return status.contentEquals("PENDING") && myStatus.contentEquals("APPROVED")
    }
}
