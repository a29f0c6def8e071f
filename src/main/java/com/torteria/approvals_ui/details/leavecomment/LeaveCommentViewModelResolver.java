package com.torteria.approvals_ui.details.leavecomment;

import app.keys.ViewModelKeyProvider;

import app.provides.ClassNameResolver;

public abstract class LeaveCommentViewModelResolver implements ViewModelKeyProvider {
  public static String resolveViewModelClass() {
    // The cast requires resolve to yield a String for this name, otherwise ClassCastException is
    // thrown.
    return (String) ClassNameResolver.resolve(LeaveCommentViewModelClassName.viewModelClassName());
  }
}
