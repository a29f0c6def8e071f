package com.torteria.dravotia_ui.list;

import keys.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class DravoTiaViewModelKeyProvider implements ViewModelKeyProvider {
  /**
   * The key is derived from the class-name string, not from a class reference.
   */
  public static String getViewModelKey() {
    return ClassNameResolver.resolve(DravoTiaViewModelClassName.getClassName());
  }
}
