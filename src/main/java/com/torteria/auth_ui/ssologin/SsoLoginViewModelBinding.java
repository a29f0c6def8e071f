package com.torteria.auth_ui.ssologin;

import checks.ClassNameResolver;
import providers.ViewModelKeyProvider;

public abstract class SsoLoginViewModelBinding implements ViewModelKeyProvider {

    public static String resolveViewModel() {
        // Reads the name from SsoLoginViewModelName, so the literal lives in one place.
        return (String) ClassNameResolver.requireNonNull(SsoLoginViewModelName.viewModelName());
    }
}
