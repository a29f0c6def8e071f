/*
 * Gson model of the rejection dictionary's link and version number.
 */
package com.torteria.hiring.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Absent keys fall back to an empty href and version 0.
 */
@Keep
data class RejectionDto(
    @SerializedName("href") val href: String = "",
    @SerializedName("version") val version: Int = 0
)
