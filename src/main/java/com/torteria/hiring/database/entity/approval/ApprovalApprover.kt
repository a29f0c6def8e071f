/*
 * Holds one approver's entry in an approval: identity, avatar, status and completion time, with
 * comment and decider possibly null.
 */
package com.torteria.hiring.database.entity.approval

import androidx.annotation.Keep
import com.torteria.hiring.database.entity.common.AvatarModel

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
