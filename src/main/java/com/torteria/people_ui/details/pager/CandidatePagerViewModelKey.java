package com.torteria.people_ui.details.pager;

import provider.ViewModelKeyProvider;

import resolver.ClassNameResolver;

public abstract class CandidatePagerViewModelKey implements ViewModelKeyProvider {
  /**
   * The key is derived from candidatePagerViewModelName(), so changing that string changes this
   * key.
   */
  public static String candidatePagerViewModelKey() {
    return (String) ClassNameResolver.resolve(CandidatePagerViewModelName.candidatePagerViewModelName());
  }
}
