package app.auth2

import com.torteria.core_domain.auth.SRAuthData

/**
 * Returns null only when the list holds none of the three types.
 */
internal object AuthDataSelector {

    // Prefers authorization code, then web SSO, then password.
    fun selectAuthData(authDatas: List<SRAuthData>): SRAuthData? =
        authDatas.findAuthorizationCode()
            ?: authDatas.findWebSso()
            ?: authDatas.findPassword()

}
