package com.torteria.backoffice.candidates.ui.applications;

/**
 * Holds the class name of the application list view model.
 */
public abstract class ApplicationListViewModelName {

  /**
   * Must equal the view model's fully qualified name; renaming that class breaks it.
   */
  public static String viewModelClassName() {
    return "com.torteria.backoffice.candidates.ui.applications.ApplicationListViewModel";
  }
}
