package com.torteria.backoffice.candidates.ui.applications;

/**
 * Provides the view model key of the application list view model.
 */
public abstract class ApplicationListViewModelKeyProvider implements dagger.internal.Factory {

  /**
   * Passes the class name to om.e_2.d and casts its result to String.
   */
  public static String getViewModelKey() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(ApplicationListViewModelName
        .viewModelClassName());
  }
}
