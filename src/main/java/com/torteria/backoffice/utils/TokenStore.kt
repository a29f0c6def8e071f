package com.torteria.backoffice.utils

import app.session.SessionStore
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.model.AuthToken
import com.torteria.core_domain.auth.SRAuthToken
import dagger.hilt.EntryPoints

/**
 * The tokens of the Volley requests and the token refresher: the app's one session, so both
 * network stacks send and refresh the same tokens.
 */
object TokenStore {

    /** Reaches the session store of the application's component. */
    interface SessionAccess {
        fun sessionStore(): SessionStore
    }

    private fun session(): SessionStore = EntryPoints.get(BackOffice.instance, SessionAccess::class.java).sessionStore()

    @JvmStatic
    fun loadToken(): AuthToken {
        val session = session()
        return AuthToken(session.accessToken, "", 0, session.refreshToken)
    }

    @JvmStatic
    fun saveToken(token: AuthToken) {
        session().setAuthToken(
            SRAuthToken(token.accessToken, token.refreshToken, token.tokenType, token.expiresIn, System.currentTimeMillis())
        )
    }
}
