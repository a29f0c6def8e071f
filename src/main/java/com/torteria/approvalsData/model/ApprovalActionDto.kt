/*
 * Gson-mapped body that holds a single string under the key action.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalActionDto(
    @SerializedName("action") val action: String
)
