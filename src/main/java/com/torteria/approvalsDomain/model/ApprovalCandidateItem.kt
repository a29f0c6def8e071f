/*
 * Holds a candidate name that can be reassigned and a flag marking the candidate as internal.
 */
package com.torteria.approvalsDomain.model

import androidx.annotation.Keep

@Keep
data class ApprovalCandidateItem(
    var candidateName: String,
    val internal: Boolean
)
