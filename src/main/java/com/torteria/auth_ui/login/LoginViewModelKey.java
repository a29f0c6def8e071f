package com.torteria.auth_ui.login;

// Provides the view model's class name as its key.
public abstract class LoginViewModelKey implements jn.a_2 {
    public static String getViewModelKey() {
        // Reuses LoginViewModelName's string so name and key stay in step.
        return (String) om.e_2.d(LoginViewModelName.getViewModelName());
    }
}
