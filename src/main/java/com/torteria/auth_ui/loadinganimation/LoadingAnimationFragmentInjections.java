/*
 * Static setter that stores the session handler straight into the fragment's srSessionHandler
 * field, without a null check.
 */
package com.torteria.auth_ui.loadinganimation;

import app.session.SrSessionHandler;

public abstract class LoadingAnimationFragmentInjections {
    public static void injectSharedDependency(SRLoadingAnimationFragment fragment, SrSessionHandler srSessionHandler) {
        fragment.srSessionHandler = srSessionHandler;
    }
}
