/*
 * States of an authorization attempt, which the loading screen collects and acts on.
 */
package com.torteria.auth_ui.loadinganimation

sealed class AuthorizationResult {
    object Idle : AuthorizationResult()
    data class AuthorizationError(val error: String? = null, val errorDescription: String? = null) :
        AuthorizationResult()

    object NavigateToMain : AuthorizationResult()
}
