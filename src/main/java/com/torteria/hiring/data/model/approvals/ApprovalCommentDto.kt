/*
 * Holds one approval comment with its text, author details and creation time, read from same-named
 * JSON keys.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent keys keep empty strings or 0.
 */
@Keep
data class ApprovalCommentDto (
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("employeeId")
    val employeeId: String? = "",
    @SerializedName("creationDate")
    val creationDate: Long? = 0L,
    @SerializedName("avatarUrl")
    val avatarUrl: String? = "",
    @SerializedName("employeeName")
    val employeeName: String? = ""

    )
