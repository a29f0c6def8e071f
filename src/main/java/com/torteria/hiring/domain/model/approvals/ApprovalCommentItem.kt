/*
 * Describes one approval comment: its text, the author's id, name and avatar, and a creation time
 * stored as a Long.
 */
package com.torteria.hiring.domain.model.approvals

import androidx.annotation.Keep
import com.torteria.hiring.domain.model.common.AvatarDomainModel

@Keep
data class ApprovalCommentItem(
    val text: String,
    val employeeId: String,
    val creationDate: Long,
    val avatar: AvatarDomainModel,
    val employeeName: String
)
