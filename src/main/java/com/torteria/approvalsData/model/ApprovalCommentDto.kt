/*
 * Gson model of an approval comment; every field has a default, so missing keys give empty strings
 * and 0L, while explicit nulls stay null.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalCommentDto(
    @SerializedName("text") val text: String? = "",
    @SerializedName("employeeId") val employeeId: String? = "",
    @SerializedName("creationDate") val creationDate: Long? = 0L,
    @SerializedName("avatarUrl") val avatarUrl: String? = "",
    @SerializedName("employeeName") val employeeName: String? = ""
)
