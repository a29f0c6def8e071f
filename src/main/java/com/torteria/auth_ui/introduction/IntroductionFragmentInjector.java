package com.torteria.auth_ui.introduction;

/**
 * HiltBaseIntroductionFragment casts generatedComponent()'s result to this type before injecting.
 */
public interface IntroductionFragmentInjector {
    void inject(SRIntroductionFragment fragment);
}
