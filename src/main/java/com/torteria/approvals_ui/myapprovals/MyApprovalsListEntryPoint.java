/*
 * Declares the injection call that injectFragment makes for MyApprovalsListFragment.
 */
package com.torteria.approvals_ui.myapprovals;

public interface MyApprovalsListEntryPoint {
  void inject(MyApprovalsListFragment fragment);
}
