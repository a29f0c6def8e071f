package com.torteria.backoffice.rating.ui;

import app.session.SrSessionHandler;

/**
 * Assigns the field directly, so srSessionHandler in RateFragment must stay non-private.
 */
public abstract class RateFragmentFieldInjector {
    public static void injectFragmentField(RateFragment target,
                                           SrSessionHandler sessionHandler) {
        target.srSessionHandler = sessionHandler;
    }
}
