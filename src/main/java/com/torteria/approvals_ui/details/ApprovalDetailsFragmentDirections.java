/*
 * Builds the navigation action from the approval details screen to the leave-comment screen.
 * actionToLeaveComment stores approvalId and actionType in a map. getArguments copies them into a
 * Bundle under the same keys that LeaveCommentFragmentArgs.fromBundle reads. getActionId supplies
 * the resource id of the navigation action. equals and hashCode cover the action id as well as
 * both strings.
 */
package com.torteria.approvals_ui.details;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.approvals.res.IdRes;

public abstract class ApprovalDetailsFragmentDirections {
  public static ActionApprovalDetailsToLeaveComment actionToLeaveComment(
      String approvalId, String actionType) {
    return new ActionApprovalDetailsToLeaveComment(approvalId, actionType);
  }

  public static class ActionApprovalDetailsToLeaveComment implements NavDirections {
    public final HashMap values = new HashMap();

    public ActionApprovalDetailsToLeaveComment(String approvalId,
        String actionType) {
      // Both values are checked here, up front. So the Bundle built later always carries two
      // non-null strings, and the destination's own null checks pass.
      if (approvalId == null) {
        throw new IllegalArgumentException("Argument \"approvalId\" is marked as non-null but was passed a null value.");
      }
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("approvalId", approvalId);
      this.values.put("actionType", actionType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores both keys, so these checks only copy what is already there.
      if (values.containsKey("approvalId")) {
        String approvalId = (String) values.get("approvalId");
        __result.putString("approvalId", approvalId);
      }
      if (values.containsKey("actionType")) {
        String actionType = (String) values.get("actionType");
        __result.putString("actionType", actionType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation controller uses this id to find the action and its destination.
      return IdRes.action_approval_details_fragment_to_leaveCommentFragment;
    }

    @SuppressWarnings("unchecked")
    public String getApprovalId() {
      return (String) values.get("approvalId");
    }

    @SuppressWarnings("unchecked")
    public String getActionType() {
      return (String) values.get("actionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionApprovalDetailsToLeaveComment that = (ActionApprovalDetailsToLeaveComment) object;
      if (values.containsKey("approvalId") != that.values.containsKey("approvalId")) {
        return false;
      }
      if (getApprovalId() != null ? !getApprovalId().equals(that.getApprovalId()) : that.getApprovalId() != null) {
        return false;
      }
      if (values.containsKey("actionType") != that.values.containsKey("actionType")) {
        return false;
      }
      if (getActionType() != null ? !getActionType().equals(that.getActionType()) : that.getActionType() != null) {
        return false;
      }
      // The action id is compared as well, even though it is the same constant for every instance
      // of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getApprovalId() != null ? getApprovalId().hashCode() : 0);
      result = 31 * result + (getActionType() != null ? getActionType().hashCode() : 0);
      // Adds the action id to the fold after the two strings.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label shows the action id, followed by both arguments.
      return "ActionApprovalDetailsFragmentToLeaveCommentFragment(actionId=" + getActionId() + "){"
          + "approvalId=" + getApprovalId()
          + ", actionType=" + getActionType()
          + "}";
    }
  }
}
