package com.torteria.jobs_ui.jobaddetails;

import provider.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class JobAdDetailsViewModelHolder implements ViewModelKeyProvider {
  public static String getViewModelClassName() {
    // The cast throws ClassCastException if resolve returns anything but a String.
    return (String)
        ClassNameResolver.resolve(
            JobAdDetailsViewModelKey.viewModelClassName());
  }
}
