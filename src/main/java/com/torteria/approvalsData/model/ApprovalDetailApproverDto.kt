/*
 * Gson model of an approver with id, name and avatar; avatar has no default, so the class has no
 * no-argument constructor.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.torteria.core_data.model.SRAvatarDto
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalDetailApproverDto(
    @SerializedName("employeeId") val employeeId: String? = "",
    @SerializedName("avatar") val avatar: SRAvatarDto?,
    @SerializedName("employeeName") val employeeName: String? = ""
)
