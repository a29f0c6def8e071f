/*
 * The component is cast to this contract so the base fragment can inject
 * PublisherMessageComposerFragment.
 */
package com.torteria.publisherUi;

public interface PublisherMessageComposerFragmentInjector {
  void inject(PublisherMessageComposerFragment fragment);
}
