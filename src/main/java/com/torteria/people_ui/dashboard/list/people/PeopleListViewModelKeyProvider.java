package com.torteria.people_ui.dashboard.list.people;

import keys.ClassNameResolver;
import providers.ViewModelKeyProvider;

public abstract class PeopleListViewModelKeyProvider implements ViewModelKeyProvider {
  /**
   * The cast assumes the resolver returns a String for this name.
   */
  public static String resolveViewModelKey() {
    return (String) ClassNameResolver.resolve(PeopleListViewModelKeys.viewModelClassName());
  }
}
