package com.torteria.approvals_ui.list;

import keys.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class ApprovalsViewModelResolver implements ViewModelKeyProvider {
  /**
   * Passes the class name through ClassNameResolver and casts the result back to String.
   */
  public static String resolveViewModelName() {
    return (String)ClassNameResolver.resolve(ApprovalsViewModelKeys.viewModelClassName());
  }
}
