/*
 * Returns the PublisherMessageComposerViewModel class name as a fixed string.
 */
package com.torteria.publisherUi;

public abstract class PublisherMessageComposerViewModelClassName {
  public static String getViewModelClassName() {
    return "com.torteria.publisherUi.PublisherMessageComposerViewModel";
  }
}
