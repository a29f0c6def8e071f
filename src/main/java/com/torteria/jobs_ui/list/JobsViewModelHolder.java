package com.torteria.jobs_ui.list;

import provider.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class JobsViewModelHolder implements ViewModelKeyProvider {
  public static String getViewModelClassName() {
    // The cast fails with ClassCastException if resolve returns a non-String.
    return (String)
        ClassNameResolver.resolve(
            JobsViewModelKey.viewModelClassName());
  }
}
