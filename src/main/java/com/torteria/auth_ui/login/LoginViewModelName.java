/*
 * Returns a fixed class-name string that LoginViewModelKey passes on as key.
 */
package com.torteria.auth_ui.login;

public abstract class LoginViewModelName {
    public static String getViewModelName() {
        return "com.torteria.auth_ui.login.SRLoginViewModel";
    }
}
