/*
 * Rejection dictionary entry made of an href string and an integer version, which default to empty
 * and zero.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RejectionDto(
    @SerializedName("href") val href: String = "",
    @SerializedName("version") val version: Int = 0
)
