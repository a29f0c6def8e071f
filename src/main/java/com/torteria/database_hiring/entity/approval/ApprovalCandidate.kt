/*
 * Minimal candidate reference for approvals: name, identifier and an internal-candidate flag.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep

@Keep
data class ApprovalCandidate(
    val candidateName: String,
    val uuid: String,
    val internal: Boolean
)
