package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.torteria.core_data.model.SRAvatarDto
import com.google.gson.annotations.SerializedName as c

/**
 * avatar has no default and must be passed, possibly as null.
 */
@Keep
data class ApprovalDetailApproverDto(
    @c("employeeId") val employeeId: String? = "",
    @c("avatar") val avatar: SRAvatarDto?,
    @c("employeeName") val employeeName: String? = ""
)
