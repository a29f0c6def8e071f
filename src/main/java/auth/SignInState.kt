/*
 * Sign-in flow states, from nothing entered to email lookup, email prompt and SSO redirect.
 */
package auth

sealed class SignInState {
    object Empty : SignInState()
    class EmailLookup(
        val email: String
    ) : SignInState()

    class EmailPrompt(
        val email: String
    ) : SignInState()

    /**
     * Carries the URL that the redirect step needs, alongside the email.
     */
    class SsoRedirect(
        val email: String,
        val ssoUrl: String
    ) : SignInState()
}
