/*
 * Declares the single call through which a component injects a DravoTiaStoryDetailFragment.
 */
package com.torteria.dravotia_ui.detail;

public interface DravoTiaStoryDetailFragmentInjector {
    void injectFragment(DravoTiaStoryDetailFragment fragment);
}
