/*
 * Carries an SRAuthType together with its ssoUrl string as one value.
 */
package com.torteria.core_domain.auth

import androidx.annotation.Keep

@Keep
data class SRAuthData(
    val srAuthType: SRAuthType,
    val ssoUrl: String,
)
