/*
 * Describes a creator by employee id, name and nested avatar, mapped from same-named JSON keys.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torteria.hiring.data.model.common.AvatarDto

/**
 * It has the same shape as the approver and author types, and avatar needs an explicit value.
 */
@Keep
data class ApprovalDetailCreatorDto(
    @SerializedName("employeeId")
    val employeeId: String? = "",
    @SerializedName("avatar")
    val avatar: AvatarDto?,
    @SerializedName("employeeName")
    val employeeName: String? = ""
    )
