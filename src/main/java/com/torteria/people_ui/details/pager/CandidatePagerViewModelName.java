/*
 * Returns the fully qualified class name of the pager view model as a fixed string.
 */
package com.torteria.people_ui.details.pager;

public abstract class CandidatePagerViewModelName {
  public static String candidatePagerViewModelName() {
    return "com.torteria.people_ui.details.pager.CandidatePagerViewModel";
  }
}
