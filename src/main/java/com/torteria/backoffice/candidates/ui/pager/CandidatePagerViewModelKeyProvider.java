package com.torteria.backoffice.candidates.ui.pager;

/**
 * Provides the view model key of the candidate pager view model.
 */
public abstract class CandidatePagerViewModelKeyProvider implements jn.a_2 {

  /**
   * Passes the class name to om.e_2.d and casts its result to String.
   */
  public static String getViewModelKey() {
    return (String) om.e_2.d(CandidatePagerViewModelName
        .viewModelClassName());
  }
}
