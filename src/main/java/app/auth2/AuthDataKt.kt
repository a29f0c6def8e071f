/*
 * Extension lookups over a list of auth data. Each returns the first entry whose auth type's
 * grantName equals that of a given SRAuthType, or null when none matches or the list is empty.
 */
package app.auth2

import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.auth.SRAuthType

internal fun List<SRAuthData>.findAuthorizationCode(): SRAuthData? =
    firstOrNull { it.srAuthType.grantName == SRAuthType.AUTHORIZATION_CODE.grantName }

internal fun List<SRAuthData>.findPassword(): SRAuthData? =
    firstOrNull { it.srAuthType.grantName == SRAuthType.PASSWORD.grantName }

internal fun List<SRAuthData>.findWebSso(): SRAuthData? =
    firstOrNull { it.srAuthType.grantName == SRAuthType.WEB_SSO.grantName }
