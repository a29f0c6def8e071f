/*
 * Declares one method that injects a MessageComposerFragment's dependencies.
 */
package com.torteria.communicationUi.composer;

public interface MessageComposerFragmentInjector {
    void inject(MessageComposerFragment fragment);
}
