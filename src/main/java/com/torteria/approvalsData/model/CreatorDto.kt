package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable with empty-string defaults, so both null and empty can occur.
 */
@Keep
data class CreatorDto(
    @c_2("employeeId")
    val employeeId: String? = "",
    @c_2("avatarUrl")
    val avatarUrl: String? = "",
    @c_2("employeeName")
    val employeeName: String? = ""
)
