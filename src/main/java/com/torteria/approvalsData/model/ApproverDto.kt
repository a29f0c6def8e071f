/*
 * Gson fills one approver record from JSON, matching each field to its annotated key; only status
 * can be reassigned after parsing.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives Gson a no-argument constructor, so absent keys keep
 * these defaults while explicit JSON nulls still override them.
 */
@Keep
data class ApproverDto(
    @SerializedName("status")
    var status:String? = "",
    @SerializedName("employeeId")
    val employeeId: String? = "",
    @SerializedName("avatarUrl")
    val avatarUrl: String? = "",
    @SerializedName("completionDate")
    val completionDate: Long? = 0L,
    @SerializedName("employeeName")
    val employeeName: String? = ""
)
