/*
 * A keep-annotated pairing of an SR auth type with its SSO URL.
 */
package com.torteria.android.shared.domain.model

import androidx.annotation.Keep
import com.torteria.android.shared.components.SRAuthType

@Keep
data class AuthType(val srAuthType: SRAuthType, val ssoUrl: String)
