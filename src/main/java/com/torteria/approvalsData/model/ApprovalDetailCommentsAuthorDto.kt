/*
 * Holds the author of an approval comment, as read from JSON by Gson.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torteria.core_data.model.SRAvatarDto

/**
 * The avatar property has no default, so Kotlin generates no no-arg constructor; Gson then
 * bypasses the constructor and leaves absent names null, not empty.
 */
@Keep
data class ApprovalDetailCommentsAuthorDto(
    @SerializedName("employeeId")
    val employeeId: String? = "",
    @SerializedName("avatar")
    val avatar: SRAvatarDto?,
    @SerializedName("employeeName")
    val employeeName: String? = "",
)
