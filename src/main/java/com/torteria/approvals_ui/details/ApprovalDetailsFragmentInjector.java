/*
 * The base fragment casts its component to this type to inject members.
 */
package com.torteria.approvals_ui.details;

public interface ApprovalDetailsFragmentInjector {
  void injectFragment(ApprovalDetailsFragment fragment);
}
