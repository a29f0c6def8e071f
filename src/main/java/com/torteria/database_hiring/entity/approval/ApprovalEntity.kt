/*
 * Holds one approval with its job, candidate, approvers, comments and labels, and by default works
 * out which page lists it.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep

@Keep
data class ApprovalEntity(

    val id: String,

    val creationDate: Long,
    val completionDate: Long?,

    val status: ApprovalStatus,

    val label: String,

    val type: String,
    val myStatus: String,

    val actions: List<String>,
    val labels: List<ApprovalLabels>,
    val approvers: List<ApprovalApprover>,
    val candidate: ApprovalCandidate?,
    val comments: List<ApprovalComment>,
    val approvalJob: ApprovalJob,
    val creator: ApprovalCreator,
    val jobApplicationHashCode: String,
    val employeeTenantId: String,
    val showApprovalActions: Boolean,
    // Defaults to the page the approval belongs on, derived from its status and available actions
    val pageType: ApprovalPageType = when (status) {
        /**
         * Only approved and rejected approvals are archived, whatever their actions; ABANDONED
         * takes the else branch below.
         */
        ApprovalStatus.APPROVED, ApprovalStatus.REJECTED -> {
            ApprovalPageType.ARCHIVED
        }
        else -> {
            // E.g. PENDING with one action goes to YOUR_APPROVALS, while PENDING or ABANDONED with
            // an empty list goes to PENDING_APPROVALS.
            if (actions.isNotEmpty()) {
                ApprovalPageType.YOUR_APPROVALS
            } else {
                ApprovalPageType.PENDING_APPROVALS
            }
        }
    }
)
