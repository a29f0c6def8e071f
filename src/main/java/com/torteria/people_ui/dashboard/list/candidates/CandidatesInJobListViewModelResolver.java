/*
 * Provides the view model class name from CandidatesInJobListViewModelNames, passing it through
 * Dagger's not-null check for provided values.
 */
package com.torteria.people_ui.dashboard.list.candidates;

public abstract class CandidatesInJobListViewModelResolver implements dagger.internal.Factory {
  public static String resolveViewModelClassName() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(CandidatesInJobListViewModelNames.getViewModelClassName());
  }
}
