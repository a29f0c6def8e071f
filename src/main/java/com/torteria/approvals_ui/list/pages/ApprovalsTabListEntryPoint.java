/*
 * Declares the injection call that injectFragment makes for ApprovalsTabListFragment.
 */
package com.torteria.approvals_ui.list.pages;

public interface ApprovalsTabListEntryPoint {
  void inject(ApprovalsTabListFragment fragment);
}
