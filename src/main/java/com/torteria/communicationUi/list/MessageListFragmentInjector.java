/*
 * Declares the inject call that Hilt_MessageListFragment.injectOnce makes on its component.
 */
package com.torteria.communicationUi.list;

public interface MessageListFragmentInjector {
    void inject(MessageListFragment fragment);
}
