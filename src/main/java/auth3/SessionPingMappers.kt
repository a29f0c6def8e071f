/*
 * Builds a user profile from a session ping response by copying the nested user fields into
 * SRUser.UserInfo.
 */
package auth3

import com.torteria.auth_data.model.SessionPingResponseDto
import com.torteria.core_domain.profile.SRUser

fun SessionPingResponseDto.toSRUser(): SRUser {
    // Null roles become empty through orEmpty, and the tenant id is read from the user's nested
    // identity.
    return SRUser.UserInfo(
        accountState = user.accountState,
        lastName = user.lastName,
        image = user.image,
        externalId = user.externalId,
        accessAllowed = user.accessAllowed,
        firstName = user.firstName,
        id = user.id,
        email = user.email,
        companyName = user.companyName,
        roles = user.roles.orEmpty(),
        companyTenantId = user.identity.tenantId
    )
}
