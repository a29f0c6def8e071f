package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c

/**
 * author is non-null with no default, unlike the other fields.
 */
@Keep
data class ApprovalDetailCommentDto(
    @c("text") val text: String? = "",
    @c("creationDate") val creationDate: Long? = 0L,
    @c("author") val author: ApprovalDetailCommentsAuthorDto
)
