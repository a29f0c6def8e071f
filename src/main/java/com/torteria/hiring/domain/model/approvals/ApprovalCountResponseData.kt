/*
 * Bundles two approval counts into one immutable value, kept intact by @Keep.
 */
package com.torteria.hiring.domain.model.approvals

import androidx.annotation.Keep

@Keep
data class ApprovalCountResponseData(
    val yourApprovalCount: Int,
    val pendingApprovalCount: Int,
)
