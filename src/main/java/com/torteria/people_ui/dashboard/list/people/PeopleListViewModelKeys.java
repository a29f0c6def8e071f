/*
 * Returns a fully qualified view model class name as a fixed string.
 */
package com.torteria.people_ui.dashboard.list.people;

public abstract class PeopleListViewModelKeys {
  public static String viewModelClassName() {
    return "com.torteria.people_ui.dashboard.list.people.PeopleListViewModel";
  }
}
