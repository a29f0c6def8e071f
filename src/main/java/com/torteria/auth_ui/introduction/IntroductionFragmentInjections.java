/*
 * Holds static setters, one per dependency, that store the given object straight into a field of
 * an SRIntroductionFragment. They do no null check and keep no state of their own, so calling one
 * twice overwrites the field, and passing null leaves it null. The fields must be accessible from
 * this package for these assignments to compile.
 */
package com.torteria.auth_ui.introduction;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;
import com.torteria.appFeatureFlagDomain.usecase.FeatureFlagFetcher;
import com.torteria.consent.consentUi.ConsentManagerUi;

import app.consent.ConsentRepository;
import app.info.AppInfo;
import app.session.SrSessionHandler;

public abstract class IntroductionFragmentInjections {
    public static void injectAppFeatureFlag(SRIntroductionFragment fragment, AppFeatureFlag appFeatureFlag) {
        fragment.appFeatureFlag = appFeatureFlag;
    }

    public static void injectAppInformation(SRIntroductionFragment fragment, AppInfo appInfo) {
        fragment.appInformation = appInfo;
    }

    public static void injectConsentManager(SRIntroductionFragment fragment, ConsentRepository consentRepository) {
        fragment.consentManager = consentRepository;
    }

    public static void injectConsentManagerUi(SRIntroductionFragment fragment, ConsentManagerUi consentManagerUi) {
        fragment.consentManagerUi = consentManagerUi;
    }

    public static void injectAppSettings(SRIntroductionFragment fragment, SrSessionHandler srSessionHandler) {
        fragment.appSettings = srSessionHandler;
    }

    public static void injectSyncAppFeatureFlagUseCase(SRIntroductionFragment fragment, FeatureFlagFetcher featureFlagFetcher) {
        fragment.syncAppFeatureFlagUseCase = featureFlagFetcher;
    }
}
