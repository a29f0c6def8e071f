/*
 * Holds one approval detail comment with its text, creation time and nested author.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only author lacks a default and is non-null.
 */
@Keep
data class ApprovalDetailCommentDto(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("creationDate")
    val creationDate: Long? = 0L,
    @SerializedName("author")
    val author: ApprovalDetailCommentsAuthorDto
    )
