/*
 * Five stages of the login form, from email entry to a rejected password; getAllStates returns
 * them in order.
 */
package com.torteria.android.shared.ui.login.components;

public enum SRLoginUIState {
    ENTER_EMAIL, VALID_EMAIL, INVALID_EMAIL, ENTER_PASSWORD, INVALID_PASSWORD;

    public static final SRLoginUIState[] getAllStates() {
        return new SRLoginUIState[]{ENTER_EMAIL, VALID_EMAIL, INVALID_EMAIL, ENTER_PASSWORD, INVALID_PASSWORD};
    }
}
