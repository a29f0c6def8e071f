package com.torteria.people_ui.dashboard.list.peoplev2;

import keys.ClassNameResolver;
import providers.ViewModelKeyProvider;

public abstract class PeopleListV2ViewModelKeyProvider implements ViewModelKeyProvider {
  public static String resolveViewModelKey() {
    // The cast assumes the resolver returns a String for this name.
    return (String) ClassNameResolver.resolve(PeopleListV2ViewModelKeys.viewModelClassName());
  }
}
