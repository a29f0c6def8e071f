/*
 * Returns the class name from ApprovalPageViewModelKeys after Dagger's provides-method null check,
 * which throws if the value is null.
 */
package com.torteria.approvals_ui.details.pages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApprovalPageViewModelResolver implements Factory {
  public static String resolveViewModelName() {
    return (String)Preconditions.checkNotNullFromProvides(ApprovalPageViewModelKeys.viewModelClassName());
  }
}
