package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields default to empty strings or 0L but stay nullable, and only status can be reassigned.
 */
@Keep
data class ApproverDto(
    @c_2("status")
    var status:String? = "",
    @c_2("employeeId")
    val employeeId: String? = "",
    @c_2("avatarUrl")
    val avatarUrl: String? = "",
    @c_2("completionDate")
    val completionDate: Long? = 0L,
    @c_2("employeeName")
    val employeeName: String? = ""
)
