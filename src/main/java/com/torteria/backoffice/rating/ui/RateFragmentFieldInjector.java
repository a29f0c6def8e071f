package com.torteria.backoffice.rating.ui;

import session.SessionHandler;

/**
 * Assigns the field directly, so sessionHandler in RateFragment must stay non-private.
 */
public abstract class RateFragmentFieldInjector {
    public static void injectFragmentField(RateFragment target,
                                           SessionHandler sessionHandler) {
        target.sessionHandler = sessionHandler;
    }
}
