/*
 * Describes one approver of an approval: identity, avatar, decision status and completion details.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep
import com.torteria.database_hiring.entity.common.AvatarModel

/**
 * Only the completion comment and the decider may be null.
 */
@Keep
data class ApprovalApprover(
    val status: String,
    val employeeId: String,
    val avatar: AvatarModel,
    val completionDate: Long,
    val employeeName: String,
    val completionComment: String?,
    val decidedBy: String?
)
