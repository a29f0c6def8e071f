/*
 * Holds the creator of an approval, with the same fields and JSON keys as the comment author.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torteria.core_data.model.SRAvatarDto

/**
 * The empty-string defaults apply only to direct Kotlin calls; when Gson parses, missing keys stay
 * null.
 */
@Keep
data class ApprovalDetailCreatorDto(
    @SerializedName("employeeId")
    val employeeId: String? = "",
    @SerializedName("avatar")
    val avatar: SRAvatarDto?,
    @SerializedName("employeeName")
    val employeeName: String? = "",
)
