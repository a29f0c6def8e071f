package com.torteria.backoffice.candidates.ui.screen;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class CandidateScreenViewModelProvider implements Factory {

    /**
     * Returns the fully qualified class name of the candidate screen view model.
     */
    public static String getViewModelClass() {
        // Passes the plain name through ClassNameResolver. The result is cast, so it must be a
        // String.
        return (String) Preconditions.checkNotNullFromProvides(CandidateScreenViewModelName.get());
    }
}
