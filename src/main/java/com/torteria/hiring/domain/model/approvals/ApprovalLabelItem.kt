/*
 * Immutable label and value string pair; both are required and non-null.
 */
package com.torteria.hiring.domain.model.approvals

import androidx.annotation.Keep

@Keep
data class ApprovalLabelItem(
    val label: String,
    val value: String,
)
