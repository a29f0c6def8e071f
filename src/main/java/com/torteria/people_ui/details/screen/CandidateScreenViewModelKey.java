package com.torteria.people_ui.details.screen;

import provider.ViewModelKeyProvider;

import resolver.ClassNameResolver;

public abstract class CandidateScreenViewModelKey implements ViewModelKeyProvider {
  /**
   * The key is derived from candidateScreenViewModelName(), so changing that string changes this
   * key.
   */
  public static String candidateScreenViewModelKey() {
    return (String) ClassNameResolver.resolve(CandidateScreenViewModelName.candidateScreenViewModelName());
  }
}
