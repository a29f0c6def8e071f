/*
 * Declares the injection call that injectFragment makes for ApprovalsFragment.
 */
package com.torteria.approvals_ui.list;

public interface ApprovalsEntryPoint {
  void inject(ApprovalsFragment fragment);
}
