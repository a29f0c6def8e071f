/*
 * Returns a fully qualified view model class name as a constant string.
 */
package com.torteria.people_ui.dashboard.list.peoplev2;

public abstract class PeopleListV2ViewModelKeys {
  public static String viewModelClassName() {
    return "com.torteria.people_ui.dashboard.list.peoplev2.PeopleListViewModel";
  }
}
