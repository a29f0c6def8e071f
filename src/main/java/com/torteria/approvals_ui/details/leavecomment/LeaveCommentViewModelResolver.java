/*
 * Returns the leave-comment view model's class name. checkNotNullFromProvides throws if the name
 * source returns null.
 */
package com.torteria.approvals_ui.details.leavecomment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class LeaveCommentViewModelResolver implements Factory {
  public static String resolveViewModelClass() {
    return (String) Preconditions.checkNotNullFromProvides(LeaveCommentViewModelClassName.viewModelClassName());
  }
}
