/*
 * Reads the leave-comment screen's two required arguments from a Bundle into a map and exposes
 * them through typed getters. fromBundle rejects a missing or null approvalId or actionType with
 * IllegalArgumentException, so a parsed instance always has both. equals, hashCode and toString
 * cover the same two keys.
 */
package com.torteria.approvals_ui.details.leavecomment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LeaveCommentFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  public LeaveCommentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LeaveCommentFragmentArgs fromBundle(Bundle bundle) {
    LeaveCommentFragmentArgs __result = new LeaveCommentFragmentArgs();
    // Sets the class loader before reading so the Bundle unparcels with this module's classes.
    bundle.setClassLoader(LeaveCommentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("approvalId")) {
      String approvalId;
      approvalId = bundle.getString("approvalId");
      // approvalId is checked before actionType, so when both are missing the error names
      // approvalId.
      if (approvalId == null) {
        throw new IllegalArgumentException("Argument \"approvalId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("approvalId", approvalId);
    } else {
      throw new IllegalArgumentException("Required argument \"approvalId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("actionType")) {
      String actionType;
      actionType = bundle.getString("actionType");
      // Unlike the optional strings of the details screen, a null here is an error, not a default.
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("actionType", actionType);
    } else {
      throw new IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getApprovalId() {
    return (String) values.get("approvalId");
  }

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
    LeaveCommentFragmentArgs that = (LeaveCommentFragmentArgs) object;
    // After fromBundle, both keys are present in either instance, so only the string comparisons
    // can differ.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds with multiplier 31. For example, an approvalId hash of a and an actionType hash of b
    // give 31*(31+a)+b.
    result = 31 * result + (getApprovalId() != null ? getApprovalId().hashCode() : 0);
    result = 31 * result + (getActionType() != null ? getActionType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both values in field order.
    return "LeaveCommentFragmentArgs{"
        + "approvalId=" + getApprovalId()
        + ", actionType=" + getActionType()
        + "}";
  }
}
