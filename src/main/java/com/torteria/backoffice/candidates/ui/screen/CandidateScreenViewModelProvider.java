package com.torteria.backoffice.candidates.ui.screen;

import provider.ViewModelKeyProvider;

import provision.ClassNameResolver;

public abstract class CandidateScreenViewModelProvider implements ViewModelKeyProvider {

    /**
     * Returns the fully qualified class name of the candidate screen view model.
     */
    public static String getViewModelClass() {
        // Passes the plain name through ClassNameResolver. The result is cast, so it must be a
        // String.
        return (String) ClassNameResolver.resolve(CandidateScreenViewModelName.get());
    }
}
