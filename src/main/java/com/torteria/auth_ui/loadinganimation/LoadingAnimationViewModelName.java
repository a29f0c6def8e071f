/*
 * Returns a fixed class-name string that LoadingAnimationViewModelKey passes on as key.
 */
package com.torteria.auth_ui.loadinganimation;

public abstract class LoadingAnimationViewModelName {
    public static String getViewModelName() {
        return "com.torteria.auth_ui.loadinganimation.SRLoadingAnimationViewModel";
    }
}
