/*
 * Supplies the fully qualified class name of the leave-comment view model as a string.
 */
package com.torteria.approvals_ui.details.leavecomment;

public abstract class LeaveCommentViewModelClassName {
  public static String viewModelClassName() {
    return "com.torteria.approvals_ui.details.leavecomment.LeaveCommentViewModel";
  }
}
