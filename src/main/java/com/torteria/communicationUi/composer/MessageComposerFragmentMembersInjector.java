package com.torteria.communicationUi.composer;

import session.SessionHandler;

public abstract class MessageComposerFragmentMembersInjector {


    /**
     * Writes the field directly, so sessionHandler must stay visible to this package.
     */
    public static void injectViewModelFactory(MessageComposerFragment fragment, SessionHandler sessionHandler)
    {
        fragment.sessionHandler = sessionHandler;
    }

}
