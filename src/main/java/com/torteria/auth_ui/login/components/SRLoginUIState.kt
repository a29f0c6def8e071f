/*
 * Enumerates the login screen's stages: email entry, email validity outcomes, password entry and
 * rejected passwords.
 */
package com.torteria.auth_ui.login.components

enum class SRLoginUIState {
    ENTER_EMAIL,
    VALID_EMAIL,
    INVALID_EMAIL,
    ENTER_PASSWORD,
    INVALID_PASSWORD
}
