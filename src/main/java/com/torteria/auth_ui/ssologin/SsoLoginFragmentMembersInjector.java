/*
 * Assigns a supplied SrSessionHandler directly to the fragment's srSessionHandler field.
 */
package com.torteria.auth_ui.ssologin;

import app.session.SrSessionHandler;

public abstract class SsoLoginFragmentMembersInjector {
    public static void injectDependency(SRSsoLoginFragment instance, SrSessionHandler dependency) {
        instance.srSessionHandler = dependency;
    }
}
