/*
 * Holds one approver's record; only completionComment and decidedBy may be null.
 */
package com.torteria.hiring.domain.model.approvals

import androidx.annotation.Keep
import com.torteria.hiring.domain.model.common.AvatarDomainModel

@Keep
data class ApproverItem(
    val employeeId: String,
    val employeeName: String,
    val avatar: AvatarDomainModel,
    val status: String,
    val completionDate: Long,
    val completionComment: String?,
    val decidedBy: String?,
)
