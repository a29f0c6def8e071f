package com.torteria.backoffice.actioncenter.viewmodel;

import provider.ViewModelKeyProvider;

import resolver.ClassNameResolver;

public abstract class JobScreeningsViewModelResolver implements ViewModelKeyProvider {

  public static String resolveClassName() {
    // The cast assumes the resolver returns a String for this name.
    return (String) ClassNameResolver.resolve(JobScreeningsViewModelClassName.getClassName());
  }

}
