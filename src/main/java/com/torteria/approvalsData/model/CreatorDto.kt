/*
 * Gson fills a creator's employee id, avatar URL and name from JSON, and absent keys keep the
 * empty-string defaults.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreatorDto(
    @SerializedName("employeeId")
    val employeeId: String? = "",
    @SerializedName("avatarUrl")
    val avatarUrl: String? = "",
    @SerializedName("employeeName")
    val employeeName: String? = ""
)
