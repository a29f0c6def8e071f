package com.torteria.backoffice.candidates.ui.pager;

/**
 * Provides the view model key of the candidate pager view model.
 */
public abstract class CandidatePagerViewModelKeyProvider implements dagger.internal.Factory {

  /**
   * Passes the class name to om.e_2.d and casts its result to String.
   */
  public static String getViewModelKey() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(CandidatePagerViewModelName
        .viewModelClassName());
  }
}
