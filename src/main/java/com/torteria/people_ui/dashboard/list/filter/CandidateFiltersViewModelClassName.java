package com.torteria.people_ui.dashboard.list.filter;

/**
 * Fully qualified class name of the filters ViewModel.
 */
public abstract class CandidateFiltersViewModelClassName {
  public static String getViewModelClassName() {
    // Must match the ViewModel's fully qualified name; renaming that class requires changing this
    // string.
    return "com.torteria.people_ui.dashboard.list.filter.CandidateFiltersViewModel";
  }
}
