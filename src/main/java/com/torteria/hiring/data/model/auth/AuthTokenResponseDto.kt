/*
 * Holds access and refresh tokens, the token type and a Long expiry, all non-null without
 * defaults.
 */
package com.torteria.hiring.data.model.auth

import androidx.annotation.Keep
import l8.c_2

@Keep
data class AuthTokenResponseDto(
  @c_2("access_token") val accessToken: String,
  @c_2("refresh_token") val refreshToken: String,
  @c_2("token_type") val tokenType: String,
  @c_2("expires_in") val expiresIn: Long
)
