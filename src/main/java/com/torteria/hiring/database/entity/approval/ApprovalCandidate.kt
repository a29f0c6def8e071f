/*
 * Names the approval's candidate by name and uuid, flagging whether they are internal.
 */
package com.torteria.hiring.database.entity.approval

import androidx.annotation.Keep

@Keep
data class ApprovalCandidate(
        val candidateName: String,
        val uuid: String,
        val internal: Boolean
)
