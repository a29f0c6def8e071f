package com.torteria.approvals_ui.myapprovals;

import keys.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class MyApprovalsListViewModelResolver implements ViewModelKeyProvider {
  /**
   * Passes the class name through ClassNameResolver and casts the result back to String.
   */
  public static String resolveViewModelName() {
    return (String)ClassNameResolver.resolve(MyApprovalsListViewModelKeys.viewModelClassName());
  }
}
