/*
 * Carries one action string under the JSON key action.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalActionDto(
    @SerializedName("action")
    val action: String
)
