/*
 * Identifies who created an approval by employee id, name and avatar, all non-null.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep
import com.torteria.database_hiring.entity.common.AvatarModel

@Keep
data class ApprovalCreator(
    val employeeId: String,
    val avatar: AvatarModel,
    val employeeName: String
)
