/*
 * Returns the fully qualified name of ApprovalsTabListViewModel as a plain string.
 */
package com.torteria.approvals_ui.list.pages;

public abstract class ApprovalsTabListViewModelKeys {
  public static String viewModelClassName() {
    return "com.torteria.approvals_ui.list.pages.ApprovalsTabListViewModel";
  }
}
