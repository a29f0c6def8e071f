package com.torteria.people_ui.dashboard.list.filter;

import keys.ViewModelKeyProvider;
import resolver.ClassNameResolver;

/**
 * Key of the filters ViewModel, built from its class name.
 */
public abstract class CandidateFiltersViewModelKey implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The cast assumes the resolver returns a String; any other type throws ClassCastException.
    return (String) ClassNameResolver.d(CandidateFiltersViewModelClassName.getViewModelClassName());
  }
}
