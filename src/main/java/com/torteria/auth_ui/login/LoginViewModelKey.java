package com.torteria.auth_ui.login;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
// Provides the view model's class name as its key.
public abstract class LoginViewModelKey implements Factory {
    public static String getViewModelKey() {
        // Reuses LoginViewModelName's string so name and key stay in step.
        return Preconditions.checkNotNullFromProvides(LoginViewModelName.getViewModelName());
    }
}
