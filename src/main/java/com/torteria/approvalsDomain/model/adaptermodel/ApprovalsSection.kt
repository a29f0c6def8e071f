/*
 * Bundles an integer header with its approval items and a second list of untyped entries.
 */
package com.torteria.approvalsDomain.model.adaptermodel

import androidx.annotation.Keep
import com.torteria.approvalsDomain.model.ApprovalItem

@Keep
data class ApprovalsSection(
    val header: Int,
    val data: List<ApprovalItem>,
    val noData: List<Any>
)
