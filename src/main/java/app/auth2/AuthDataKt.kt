package app.auth2

import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.auth.SRAuthType

/**
 * Compares the types' values, not the enum entries; returns the first match, or null when none
 * matches.
 */
internal fun List<SRAuthData>.findAuthorizationCode(): SRAuthData? =
    firstOrNull { it.srAuthType.value == SRAuthType.AUTHORIZATION_CODE.value }

internal fun List<SRAuthData>.findPassword(): SRAuthData? =
    firstOrNull { it.srAuthType.value == SRAuthType.PASSWORD.value }

internal fun List<SRAuthData>.findWebSso(): SRAuthData? =
    firstOrNull { it.srAuthType.value == SRAuthType.WEB_SSO.value }
