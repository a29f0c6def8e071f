package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c

/**
 * Every field is nullable; omitted ones default to "" or 0L.
 */
@Keep
data class ApprovalCommentDto(
    @c("text") val text: String? = "",
    @c("employeeId") val employeeId: String? = "",
    @c("creationDate") val creationDate: Long? = 0L,
    @c("avatarUrl") val avatarUrl: String? = "",
    @c("employeeName") val employeeName: String? = ""
)
