/*
 * Wraps the authorization URL that the introduction screen opens for sign-in.
 */
package com.torteria.auth_domain.model

import androidx.annotation.Keep

@Keep
data class AuthUrl(
    val authorizationUrl: String
)
