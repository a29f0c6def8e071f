package com.torteria.auth_ui.loadinganimation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
// Provides the view model's class name as its key.
public abstract class LoadingAnimationViewModelKey implements Factory {
    public static String getViewModelKey() {
        // Reuses LoadingAnimationViewModelName's string so the two cannot drift.
        return Preconditions.checkNotNullFromProvides(LoadingAnimationViewModelName.getViewModelName());
    }
}
