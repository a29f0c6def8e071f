/*
 * One employee comment on an approval, with its text, creation time, author name and avatar.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep
import com.torteria.database_hiring.entity.common.AvatarModel

@Keep
data class ApprovalComment(
    val text: String,
    val employeeId: String,
    val creationDate: Long,
    val avatar: AvatarModel,
    val employeeName: String
)
