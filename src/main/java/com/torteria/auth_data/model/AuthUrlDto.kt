/*
 * Wraps the single authorizationUrl string that is read from or written to JSON.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthUrlDto(
    @SerializedName("authorizationUrl") val authorizationUrl: String
)
