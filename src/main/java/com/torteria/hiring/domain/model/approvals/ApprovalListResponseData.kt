/*
 * Pairs an approval item list with two counts that are not computed from it here.
 */
package com.torteria.hiring.domain.model.approvals

import androidx.annotation.Keep

@Keep
data class ApprovalListResponseData(
    val approvalItems: List<ApprovalItem>,
    val yourApprovalCount: Int,
    val pendingApprovalCount: Int,
)
