package com.torteria.auth_ui.resetpassword;

import checks.ClassNameResolver;
import providers.ViewModelKeyProvider;

public abstract class ResetPasswordViewModelBinding implements ViewModelKeyProvider {

    public static String resolveViewModel() {
        // Reads the name from ResetPasswordViewModelName, so the literal lives in one place.
        return (String) ClassNameResolver.requireNonNull(ResetPasswordViewModelName.viewModelName());
    }
}
