/*
 * Stores the given SessionHandler in the fragment's sessionHandler field; a null handler is stored
 * as is.
 */
package com.torteria.publisherUi;

import session.SessionHandler;

public abstract class PublisherMessageComposerMembersInjector {
  public static void injectFactory(PublisherMessageComposerFragment instance,
      SessionHandler factory) {
    instance.sessionHandler = factory;
  }
}
