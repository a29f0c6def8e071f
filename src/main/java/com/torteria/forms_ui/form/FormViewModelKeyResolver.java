package com.torteria.forms_ui.form;

import provider.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class FormViewModelKeyResolver implements ViewModelKeyProvider {
  /**
   * The key comes from a class-name string, so renaming FormViewModel also requires updating
   * FormViewModelKey.
   */
  public static String resolveViewModelKey() {
    return (String) ClassNameResolver.resolve(FormViewModelKey.getViewModelClassName());
  }
}
