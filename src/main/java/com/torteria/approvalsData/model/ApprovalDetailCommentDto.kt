/*
 * Gson model of an approval detail comment: its text, a Long creation time, and an author object
 * that has no default.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalDetailCommentDto(
    @SerializedName("text") val text: String? = "",
    @SerializedName("creationDate") val creationDate: Long? = 0L,
    @SerializedName("author") val author: ApprovalDetailCommentsAuthorDto
)
