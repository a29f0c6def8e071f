/*
 * Holds one comment on an approval: its text, its author's id, name and avatar, and its creation
 * time.
 */
package com.torteria.hiring.database.entity.approval

import androidx.annotation.Keep
import com.torteria.hiring.database.entity.common.AvatarModel

@Keep
data class ApprovalComment(
        val text: String,
        val employeeId: String,
        val creationDate: Long,
        val avatar: AvatarModel,
        val employeeName: String
)
