/*
 * Pairs a candidate name, which can be reassigned, with a fixed internal flag.
 */
package com.torteria.hiring.domain.model.approvals

import androidx.annotation.Keep

@Keep
data class ApprovalCandidateItem(
    var candidateName: String,
    val internal: Boolean
)
