/*
 * Records one approver's status, identity, avatar and completion time, with nullable fields that
 * default to empty or zero; only status can be reassigned.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import l8.c_2

@Keep
data class ApproverDto(
    @c_2("status") var status: String? = "",
    @c_2("employeeId") val employeeId: String? = "",
    @c_2("avatarUrl") val avatarUrl: String? = "",
    @c_2("completionDate") val completionDate: Long? = 0,
    @c_2("employeeName") val employeeName: String? = "",
)
