package com.torteria.hiring_landing;

import keys.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class HiringMainViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key is whatever ClassNameResolver returns for that name, cast to String.
    return (String) ClassNameResolver.resolve(HiringMainViewModelNames.getViewModelClassName());
  }
}
