package com.torteria.backoffice.bell.items;

/** The name of the view model for the NotificationsListFragment. */
public abstract class NotificationsListViewModelName {
  public static String getViewModelClassName() {
    // Fully qualified name. It must change whenever the view model class is renamed or moved.
    return "com.torteria.backoffice.bell.items.NotificationsListViewModel";
  }
}
