/*
 * Holds one approver's identity, avatar, status, completion time and optional completion comment
 * and decider, as an immutable value.
 */
package com.torteria.approvalsDomain.model

import androidx.annotation.Keep
import com.torteria.core_domain.model.SRAvatarDomainModel

@Keep
data class ApproverItem(
    val employeeId: String,
    val employeeName: String,
    val avatar: SRAvatarDomainModel,
    val status: String,
    val completionDate: Long,
    val completionComment: String?,
    val decidedBy: String?,
)
