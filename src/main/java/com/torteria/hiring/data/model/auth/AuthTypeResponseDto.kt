/*
 * Holds a required grant name and an optional web SSO URL.
 */
package com.torteria.hiring.data.model.auth

import androidx.annotation.Keep
import l8.c_2

@Keep
data class AuthTypeResponseDto(
  @c_2("grant_name") val grantName: String,
  @c_2("web_sso_url") val webSSOUrl: String?
)
