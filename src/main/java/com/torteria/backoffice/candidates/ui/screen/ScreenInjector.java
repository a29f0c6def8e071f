/*
 * Single injection entry point; the screen fragment's Hilt base casts its generated component to
 * this interface.
 */
package com.torteria.backoffice.candidates.ui.screen;

public interface ScreenInjector {

    void inject(CandidateScreenFragment fragment);
}
