/*
 * Holds the session ping reply as Gson reads it, nesting agent, user and dictionaries objects
 * beside two plain strings.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Stops shrinking from removing or renaming this class.
 */
@Keep
data class SessionPingResponseDto(
    @SerializedName("serverVersion")
    val serverVersion: String = "",
    @SerializedName("agent")
    val agent: AgentDto,
    @SerializedName("user")
    val user: UserDto,
    @SerializedName("websocketHost")
    val websocketHost: String = "",
    @SerializedName("dictionaries")
    val dictionaries: DictionariesDto
)
