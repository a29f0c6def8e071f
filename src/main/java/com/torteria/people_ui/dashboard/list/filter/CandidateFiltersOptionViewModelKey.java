package com.torteria.people_ui.dashboard.list.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key of the filter option ViewModel, built from its class name.
 */
public abstract class CandidateFiltersOptionViewModelKey implements Factory {
  public static String getViewModelKey() {
    // The cast assumes the resolver returns a String; any other type throws ClassCastException.
    return (String) Preconditions.checkNotNullFromProvides(CandidateFiltersOptionViewModelClassName.getViewModelClassName());
  }
}
