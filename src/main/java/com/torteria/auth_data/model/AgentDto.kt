/*
 * Maps the JSON keys valid, name and version; because every field has a default, Kotlin also emits
 * a no-argument constructor.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgentDto(
    @SerializedName("valid") val valid: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("version") val version: String = ""
)
