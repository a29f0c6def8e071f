/*
 * Returns the details view model's class name. checkNotNullFromProvides throws if the name source
 * ever returns null.
 */
package com.torteria.approvals_ui.details;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ApprovalDetailsViewModelResolver implements Factory {
  public static String resolveViewModelClass() {
    return (String) Preconditions.checkNotNullFromProvides(ApprovalDetailsViewModelClassName.viewModelClassName());
  }
}
