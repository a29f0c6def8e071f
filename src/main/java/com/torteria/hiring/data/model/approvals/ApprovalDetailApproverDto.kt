/*
 * Describes an approver by employee id, name and nested avatar, read by Gson from JSON keys.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torteria.hiring.data.model.common.AvatarDto

/**
 * Unlike the strings, avatar has no default and must be passed.
 */
@Keep
data class ApprovalDetailApproverDto(
    @SerializedName("employeeId")
    val employeeId: String? = "",
    @SerializedName("avatar")
    val avatar: AvatarDto?,
    @SerializedName("employeeName")
    val employeeName: String? = ""
    )
