package com.torteria.backoffice.bell.items;

import keys.ViewModelKeyProvider;
import resolver.ClassNameResolver;

/** The lookup key for the NotificationsListViewModel. */
public abstract class NotificationsListViewModelLookup implements ViewModelKeyProvider {
  public static String resolveViewModelClassName() {
    // Returns the view model class name, checked to be non-null, for use as the lookup key.
    return (String) ClassNameResolver.checkNotNull(NotificationsListViewModelName.getViewModelClassName());
  }
}
