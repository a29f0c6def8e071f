package com.torteria.backoffice.candidates.ui.pager;

/**
 * Holds the class name of the candidate pager view model.
 */
public abstract class CandidatePagerViewModelName {

  /**
   * Must equal the view model's fully qualified name; renaming that class breaks it.
   */
  public static String viewModelClassName() {
    return "com.torteria.backoffice.candidates.ui.pager.CandidatePagerViewModel";
  }
}
