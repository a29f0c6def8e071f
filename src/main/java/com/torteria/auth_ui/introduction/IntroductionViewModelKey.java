package com.torteria.auth_ui.introduction;

// Provides the view model's class name as its key.
public abstract class IntroductionViewModelKey implements jn.a_2 {
    public static String getViewModelKey() {
        // Passes on IntroductionViewModelName's string, so there is one place to edit.
        return (String) om.e_2.d(IntroductionViewModelName.getViewModelName());
    }
}
