/*
 * Supplies the fully qualified class name of the candidates-in-job view model as a constant
 * string.
 */
package com.torteria.people_ui.dashboard.list.candidates;

public abstract class CandidatesInJobListViewModelNames {
  public static String getViewModelClassName() {
    return "com.torteria.people_ui.dashboard.list.candidates.CandidatesInJobListViewModel";
  }
}
