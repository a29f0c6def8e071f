package com.torteria.approvals_ui.details;

import app.keys.ViewModelKeyProvider;

import app.provides.ClassNameResolver;

public abstract class ApprovalDetailsViewModelResolver implements ViewModelKeyProvider {
  public static String resolveViewModelClass() {
    // The result is cast to String, so resolve must yield a String here or this throws
    // ClassCastException.
    return (String) ClassNameResolver.resolve(ApprovalDetailsViewModelClassName.viewModelClassName());
  }
}
