/*
 * Wraps a list of approvals with two counts that are stored alongside it, not computed from the
 * list.
 */
package com.torteria.approvalsDomain.model

import androidx.annotation.Keep

@Keep
data class ApprovalListResponseData(val approvalItems: List<ApprovalItem>,
                                    val yourApprovalCount: Int,
                                    val pendingApprovalCount: Int)
