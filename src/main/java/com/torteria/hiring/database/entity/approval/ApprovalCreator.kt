/*
 * Identifies the employee who created an approval by id, name and avatar.
 */
package com.torteria.hiring.database.entity.approval

import androidx.annotation.Keep
import com.torteria.hiring.database.entity.common.AvatarModel

@Keep
data class ApprovalCreator(
    val employeeId: String,
    val avatar: AvatarModel,
    val employeeName: String
)
