/*
 * Returns the NotificationsListViewModel class name from NotificationsListViewModelName after
 * Dagger's not-null check for provided values.
 */
package com.torteria.backoffice.bell.items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** The lookup key for the NotificationsListViewModel. */
public abstract class NotificationsListViewModelLookup implements Factory {
  public static String resolveViewModelClassName() {
    return (String) Preconditions.checkNotNullFromProvides(NotificationsListViewModelName.getViewModelClassName());
  }
}
