/*
 * Request body pairing an authorization code with a client ID; both are required non-null strings.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthTokenRequestDto(
    @SerializedName("authorizationCode") val authorizationCode: String,
    @SerializedName("clientId") val clientId: String
)
