/*
 * Lets outside code set a composer fragment's session store directly, bypassing injection.
 */
package app.rejection;

import app.session.SessionStore;

public abstract class ComposerFieldAccessor {

    public static void setCandidate(RejectMessageComposerFragment fragment, SessionStore candidate) {
        fragment.sessionStore = candidate;
    }
}
