/*
 * Holds one adapter section: an Int header, its approval items, and an untyped noData list.
 */
package com.torteria.hiring.domain.model.approvals.adaptermodel

import androidx.annotation.Keep
import com.torteria.hiring.domain.model.approvals.ApprovalItem

@Keep
data class ApprovalsSection(
        val header: Int,
        val data: List<ApprovalItem>,
        val noData: List<Any>
)
