/*
 * Assigns the dependencies of SRResetPasswordFragment straight into its fields: the session
 * handler, the app feature flag use case and the consent manager UI. Each method sets exactly one
 * field and does no null check.
 */
package com.torteria.auth_ui.resetpassword;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;
import com.torteria.consent.consentUi.ConsentManagerUi;

import app.session.SrSessionHandler;

public abstract class ResetPasswordFragmentMembersInjector {
    public static void injectDependency(SRResetPasswordFragment instance, SrSessionHandler dependency) {
        instance.srSessionHandler = dependency;
    }

    public static void injectAppFeatureFlag(SRResetPasswordFragment instance, AppFeatureFlag dependency) {
        instance.appFeatureFlag = dependency;
    }

    public static void injectConsentManager(SRResetPasswordFragment instance, ConsentManagerUi dependency) {
        instance.consentManagerUi = dependency;
    }
}
