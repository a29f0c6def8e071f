/*
 * Static setters that store one dependency each into a field of SRLoginFragment, with no null
 * check; calling one again overwrites the field, and the fields must be accessible from this
 * package.
 */
package com.torteria.auth_ui.login;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;
import com.torteria.consent.consentUi.ConsentManagerUi;

import app.session.SrSessionHandler;

public abstract class LoginFragmentInjections {
    public static void injectAppFeatureFlag(SRLoginFragment fragment, AppFeatureFlag appFeatureFlag) {
        fragment.appFeatureFlag = appFeatureFlag;
    }

    public static void injectConsentManagerUi(SRLoginFragment fragment, ConsentManagerUi consentManagerUi) {
        fragment.consentManagerUi = consentManagerUi;
    }

    public static void injectSharedDependency(SRLoginFragment fragment, SrSessionHandler srSessionHandler) {
        fragment.srSessionHandler = srSessionHandler;
    }
}
