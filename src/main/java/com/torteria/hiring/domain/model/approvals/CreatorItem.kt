/*
 * Identifies the creator by id, name and avatar; all three fields are required.
 */
package com.torteria.hiring.domain.model.approvals

import androidx.annotation.Keep
import com.torteria.hiring.domain.model.common.AvatarDomainModel

@Keep
data class CreatorItem(
    val employeeId: String,
    val avatar: AvatarDomainModel,
    val employeeName: String,
)
