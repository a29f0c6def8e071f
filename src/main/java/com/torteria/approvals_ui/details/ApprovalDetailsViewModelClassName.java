/*
 * Supplies the fully qualified class name of the details view model as a string.
 */
package com.torteria.approvals_ui.details;

public abstract class ApprovalDetailsViewModelClassName {
  public static String viewModelClassName() {
    return "com.torteria.approvals_ui.details.ApprovalDetailsViewModel";
  }
}
