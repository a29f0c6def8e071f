/*
 * Holds an access and refresh token pair with its type, lifetime and a current-time value.
 */
package com.torteria.hiring.domain.model

import androidx.annotation.Keep

@Keep
data class AuthToken(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresIn: Long,
    val currentTime: Long,
)
