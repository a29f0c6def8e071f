/*
 * Holds one approval comment: its text, a creation time as a Long, and the author's id, name and
 * avatar.
 */
package com.torteria.approvalsDomain.model

import androidx.annotation.Keep
import com.torteria.core_domain.model.SRAvatarDomainModel

@Keep
data class ApprovalCommentItem(
    val text: String,
    val employeeId: String,
    val creationDate: Long,
    val avatar: SRAvatarDomainModel,
    val employeeName: String
)
