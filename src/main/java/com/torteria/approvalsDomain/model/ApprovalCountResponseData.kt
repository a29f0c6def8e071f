/*
 * Carries two approval totals, yourApprovalCount and pendingApprovalCount, as plain Ints.
 */
package com.torteria.approvalsDomain.model

import androidx.annotation.Keep

@Keep
data class ApprovalCountResponseData (
    val yourApprovalCount: Int,
    val pendingApprovalCount: Int
)
