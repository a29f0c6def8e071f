/*
 * The leave-comment base sheet casts its component to this type to inject members.
 */
package com.torteria.approvals_ui.details.leavecomment;

public interface LeaveCommentFragmentInjector {
  void injectFragment(LeaveCommentFragment fragment);
}
