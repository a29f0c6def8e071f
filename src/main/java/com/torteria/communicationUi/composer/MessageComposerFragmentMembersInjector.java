/*
 * Static setter that assigns an SrSessionHandler to a MessageComposerFragment's srSessionHandler
 * field during injection.
 */
package com.torteria.communicationUi.composer;

import app.session.SrSessionHandler;

public abstract class MessageComposerFragmentMembersInjector {


    public static void injectViewModelFactory(MessageComposerFragment fragment, SrSessionHandler sessionHandler)
    {
        fragment.srSessionHandler = sessionHandler;
    }

}
