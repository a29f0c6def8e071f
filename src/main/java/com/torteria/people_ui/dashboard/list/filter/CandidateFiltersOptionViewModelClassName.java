package com.torteria.people_ui.dashboard.list.filter;

/**
 * Fully qualified class name of the filter option ViewModel.
 */
public abstract class CandidateFiltersOptionViewModelClassName {
  public static String getViewModelClassName() {
    // Must match the ViewModel's fully qualified name; renaming that class requires changing this
    // string.
    return "com.torteria.people_ui.dashboard.list.filter.CandidateFiltersOptionViewModel";
  }
}
