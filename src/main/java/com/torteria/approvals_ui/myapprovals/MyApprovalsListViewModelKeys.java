/*
 * Returns the fully qualified name of MyApprovalsListViewModel as a plain string.
 */
package com.torteria.approvals_ui.myapprovals;

public abstract class MyApprovalsListViewModelKeys {
  public static String viewModelClassName() {
    return "com.torteria.approvals_ui.myapprovals.MyApprovalsListViewModel";
  }
}
