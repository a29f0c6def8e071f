/*
 * Describes a detail comment's author by employee id, name and nested avatar, mapped from
 * same-named JSON keys.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torteria.hiring.data.model.common.AvatarDto

/**
 * avatar has no default, so callers must supply it.
 */
@Keep
data class ApprovalDetailCommentsAuthorDto(
    @SerializedName("employeeId")
    val employeeId: String? = "",
    @SerializedName("avatar")
    val avatar: AvatarDto?,
    @SerializedName("employeeName")
    val employeeName: String? = ""
    )
