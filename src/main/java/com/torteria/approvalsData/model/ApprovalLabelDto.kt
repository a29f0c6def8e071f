/*
 * Pairs a label with its value, one entry of an approval's labels list.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalLabelDto(
    @SerializedName("label") val label: String? = "",
    @SerializedName("value") val value: String? = ""
)
