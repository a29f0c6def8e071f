package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * A label and value pair. Both default to empty but may still hold null.
 */
@Keep
data class ApprovalLabelDto(
    @c_2("label") val label: String? = "",
    @c_2("value") val value: String? = ""
)
