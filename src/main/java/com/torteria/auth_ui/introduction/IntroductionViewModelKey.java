package com.torteria.auth_ui.introduction;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
// Provides the view model's class name as its key.
public abstract class IntroductionViewModelKey implements Factory {
    public static String getViewModelKey() {
        // Passes on IntroductionViewModelName's string, so there is one place to edit.
        return Preconditions.checkNotNullFromProvides(IntroductionViewModelName.getViewModelName());
    }
}
