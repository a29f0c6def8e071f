/*
 * Groups approval states into two buckets, and ABANDONED belongs to neither.
 */
package com.torteria.approvalsDomain.model

enum class ApprovalSuperStatus(val approvalStatuses: List<ApprovalStatus>) {
    AWAITING(listOf(ApprovalStatus.PENDING)),
    ARCHIVED(listOf(ApprovalStatus.APPROVED, ApprovalStatus.REJECTED));
}
