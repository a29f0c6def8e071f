package com.torteria.auth_ui.magiccodelogin;

import checks.ClassNameResolver;
import providers.ViewModelKeyProvider;

public abstract class MagicCodeLoginViewModelBinding implements ViewModelKeyProvider {

    public static String resolveViewModel() {
        // Reads the name from MagicCodeLoginViewModelName, so the literal lives in one place.
        return (String) ClassNameResolver.requireNonNull(MagicCodeLoginViewModelName.viewModelName());
    }
}
