/*
 * Converts a token response into a domain token, stamping currentTime with the device clock in
 * epoch milliseconds at the moment of mapping.
 */
package auth3

import com.torteria.auth_data.model.AuthTokenResponseDto
import com.torteria.core_domain.auth.SRAuthToken
import java.util.Calendar

fun AuthTokenResponseDto.toAuthToken() = SRAuthToken(
    accessToken = this.accessToken,
    refreshToken = this.refreshToken,
    expiresIn = this.expiresIn,
    tokenType = this.tokenType,
    currentTime = Calendar.getInstance().timeInMillis,
)
