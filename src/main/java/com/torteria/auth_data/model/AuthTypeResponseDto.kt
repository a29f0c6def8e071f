/*
 * Names the grant type; webSSOUrl is nullable, so a response may leave it out.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthTypeResponseDto(
    @SerializedName("grant_name") val grantName: String,
    @SerializedName("web_sso_url") val webSSOUrl: String?
)
