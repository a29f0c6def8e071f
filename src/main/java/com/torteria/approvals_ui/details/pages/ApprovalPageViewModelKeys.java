/*
 * Returns the fully qualified name of ApprovalPageViewModel as a plain string.
 */
package com.torteria.approvals_ui.details.pages;

public abstract class ApprovalPageViewModelKeys {
  public static String viewModelClassName() {
    return "com.torteria.approvals_ui.details.pages.ApprovalPageViewModel";
  }
}
