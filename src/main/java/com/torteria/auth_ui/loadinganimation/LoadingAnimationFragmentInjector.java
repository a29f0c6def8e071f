package com.torteria.auth_ui.loadinganimation;

public interface LoadingAnimationFragmentInjector {
    /**
     * HiltBaseLoadingAnimationFragment casts its generatedComponent() result to this type to inject.
     */
    void inject(SRLoadingAnimationFragment fragment);
}
