/*
 * Declares a callback that receives a rejection message composer fragment.
 */
package app.rejection;

public interface ComposerCallback {
    void attachComposer(RejectMessageComposerFragment composerFragment);
}
