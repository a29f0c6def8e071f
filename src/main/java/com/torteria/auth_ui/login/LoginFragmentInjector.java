package com.torteria.auth_ui.login;

public interface LoginFragmentInjector {
    /**
     * HiltBaseLoginFragment casts its generatedComponent() result to this type to inject.
     */
    void inject(SRLoginFragment fragment);
}
