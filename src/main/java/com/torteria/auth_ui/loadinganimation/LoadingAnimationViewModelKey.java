package com.torteria.auth_ui.loadinganimation;

// Provides the view model's class name as its key.
public abstract class LoadingAnimationViewModelKey implements jn.a_2 {
    public static String getViewModelKey() {
        // Reuses LoadingAnimationViewModelName's string so the two cannot drift.
        return (String) om.e_2.d(LoadingAnimationViewModelName.getViewModelName());
    }
}
