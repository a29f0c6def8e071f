package com.torteria.backoffice.candidates.ui.screen;

public abstract class CandidateScreenViewModelName {

    /**
     * Returns the fully qualified class name of the candidate screen view model.
     */
    public static String get() {
        // This must match the view model's real package and class name, or lookups by this name
        // fail.
        return "com.torteria.backoffice.candidates.ui.screen.CandidateScreenViewModel";
    }
}
