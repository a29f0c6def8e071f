/*
 * Holds one label and value pair from an approval's labels list.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both properties have defaults, so absent keys parse as empty strings.
 */
@Keep
data class ApprovalDetailLabelDto(

    @SerializedName("label")
    val label: String? = "",

    @SerializedName("value")
    val value: String? = "",
)
