/*
 * Maps server auth-type responses to domain auth data, one entry per item, keeping their order.
 */
package auth3

import com.torteria.auth_data.model.AuthTypeResponseDto
import com.torteria.core_domain.auth.SRAuthData
import com.torteria.core_domain.auth.SRAuthType

fun List<AuthTypeResponseDto>.toAuthDataList(): List<SRAuthData> =
    this.map {
        // Unrecognised grant names map to PASSWORD with an empty ssoUrl, and a null webSSOUrl also
        // becomes empty.
        SRAuthType.fromGrantName(it.grantName)?.let { type ->
            SRAuthData(
                srAuthType = type,
                ssoUrl = it.webSSOUrl.orEmpty()
            )
        } ?: SRAuthData(
            srAuthType = SRAuthType.PASSWORD,
            ssoUrl = ""
        )
    }
