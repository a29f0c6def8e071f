/*
 * Exposes the PublisherMessageComposerViewModel class name as a key string by passing it through
 * ClassNameResolver.resolve and casting the result to String.
 */
package com.torteria.publisherUi;

import keys.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class PublisherMessageComposerViewModelKey implements ViewModelKeyProvider {
  public static String getKey() {
    return (String) ClassNameResolver.resolve(PublisherMessageComposerViewModelClassName.getViewModelClassName());
  }
}
