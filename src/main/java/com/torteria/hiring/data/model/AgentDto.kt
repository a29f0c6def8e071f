/*
 * Gson model of an agent's name, version and validity flag.
 */
package com.torteria.hiring.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Absent keys fall back to false or empty strings.
 */
@Keep
data class AgentDto(
    @SerializedName("valid") val valid: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("version") val version: String = ""
)
