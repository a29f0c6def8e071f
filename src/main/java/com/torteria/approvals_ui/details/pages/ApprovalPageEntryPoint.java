/*
 * Declares the call that injectFragment makes to inject the fragment's dependencies.
 */
package com.torteria.approvals_ui.details.pages;

public interface ApprovalPageEntryPoint {
  void inject(ApprovalPageFragment fragment);
}
