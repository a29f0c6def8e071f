/*
 * Assigns a supplied SrSessionHandler directly to the fragment's srSessionHandler field.
 */
package com.torteria.auth_ui.magiccodelogin;

import app.session.SrSessionHandler;

public abstract class MagicCodeLoginFragmentMembersInjector {
    public static void injectDependency(SRMagicCodeLoginFragment instance, SrSessionHandler dependency) {
        instance.srSessionHandler = dependency;
    }
}
