/*
 * Gson model of five integer counts; @Keep and @SerializedName keep JSON keys matching the fields
 * after code shrinking.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountsDto(
    @SerializedName("justApplied") val justApplied: Int,
    @SerializedName("inProgress") val inProgress: Int,
    @SerializedName("interview") val interview: Int,
    @SerializedName("offered") val offered: Int,
    @SerializedName("hired") val hired: Int
)
