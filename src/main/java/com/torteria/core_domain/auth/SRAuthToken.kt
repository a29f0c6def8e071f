/*
 * Bundles access and refresh tokens with a token type and the expiresIn and currentTime longs.
 */
package com.torteria.core_domain.auth

import androidx.annotation.Keep

@Keep
data class SRAuthToken(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresIn: Long,
    val currentTime: Long,
)
