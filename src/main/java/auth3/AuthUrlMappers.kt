/*
 * Wraps the authorization URL from the response in the domain AuthUrl type.
 */
package auth3

import com.torteria.auth_data.model.AuthUrlDto
import com.torteria.auth_domain.model.AuthUrl

fun AuthUrlDto.toAuthUrl(): AuthUrl =
    AuthUrl(this.authorizationUrl)
