package auth.token

import com.torteria.core_data.model.SRAuthTokenResponseDto
import com.torteria.core_domain.auth.SRAuthToken
import java.util.Calendar

/**
 * currentTime is the device clock in epoch milliseconds at the moment of mapping, not a server
 * value, so a late mapping shifts the computed expiry.
 */
fun SRAuthTokenResponseDto.toAuthToken(): SRAuthToken {
    return SRAuthToken(
        accessToken = accessToken,
        refreshToken = refreshToken,
        tokenType = tokenType,
        expiresIn = expiresIn,
        currentTime = Calendar.getInstance().timeInMillis
    )
}
