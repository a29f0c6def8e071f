/*
 * Holds the approval details screen's navigation arguments as a name-to-value map read from a
 * Bundle. fromBundle is the only code that fills the map. It requires a non-null approvalId,
 * defaults the two flags to false and the three optional strings to null, so afterwards all six
 * keys are present. The getters cast entries back to their types, and equals, hashCode and
 * toString use those same six keys.
 */
package com.torteria.approvals_ui.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ApprovalDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. The boolean getters unbox their entries, so on a
   * map not filled by fromBundle, isOpenedByNotification and isPendingApproval throw
   * NullPointerException.
   */
  public final HashMap values = new HashMap();

  public ApprovalDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ApprovalDetailsFragmentArgs fromBundle(Bundle bundle) {
    ApprovalDetailsFragmentArgs __result = new ApprovalDetailsFragmentArgs();
    // The class loader is set before any read, so the Bundle unparcels its contents with this
    // module's classes.
    bundle.setClassLoader(ApprovalDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("openedByNotification")) {
      boolean openedByNotification = bundle.getBoolean("openedByNotification");
      __result.values.put("openedByNotification", openedByNotification);
    } else {
      // A missing flag defaults to false. For example, a Bundle holding only approvalId yields
      // openedByNotification=false and isPendingApproval=false.
      __result.values.put("openedByNotification", false);
    }
    if (bundle.containsKey("approvalId")) {
      String approvalId;
      approvalId = bundle.getString("approvalId");
      // A key that is present but null is rejected just like a missing key. So getApprovalId never
      // returns null on a parsed instance.
      if (approvalId == null) {
        throw new IllegalArgumentException("Argument \"approvalId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("approvalId", approvalId);
    } else {
      throw new IllegalArgumentException("Required argument \"approvalId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("approvalStatus")) {
      String approvalStatus;
      approvalStatus = bundle.getString("approvalStatus");
      // Optional string. A present key may still hold null, and a missing key also stores null, so
      // callers must null-check the result.
      __result.values.put("approvalStatus", approvalStatus);
    } else {
      __result.values.put("approvalStatus", null);
    }
    if (bundle.containsKey("approvalKind")) {
      String approvalKind;
      approvalKind = bundle.getString("approvalKind");
      __result.values.put("approvalKind", approvalKind);
    } else {
      __result.values.put("approvalKind", null);
    }
    if (bundle.containsKey("approvalMyStatus")) {
      String approvalMyStatus;
      approvalMyStatus = bundle.getString("approvalMyStatus");
      __result.values.put("approvalMyStatus", approvalMyStatus);
    } else {
      __result.values.put("approvalMyStatus", null);
    }
    if (bundle.containsKey("isPendingApproval")) {
      boolean isPendingApproval;
      isPendingApproval = bundle.getBoolean("isPendingApproval");
      __result.values.put("isPendingApproval", isPendingApproval);
    } else {
      // Same default as openedByNotification: a missing key gives false.
      __result.values.put("isPendingApproval", false);
    }
    return __result;
  }

  public boolean isOpenedByNotification() {
    // The unboxing cast works after fromBundle because both boolean keys are always stored.
    return (boolean) values.get("openedByNotification");
  }

  public String getApprovalId() {
    return (String) values.get("approvalId");
  }

  @SuppressWarnings("unchecked")
  public String getApprovalStatus() {
    return (String) values.get("approvalStatus");
  }

  @SuppressWarnings("unchecked")
  public String getApprovalKind() {
    return (String) values.get("approvalKind");
  }

  @SuppressWarnings("unchecked")
  public String getApprovalMyStatus() {
    return (String) values.get("approvalMyStatus");
  }

  public boolean isPendingApproval() {
    return (boolean) values.get("isPendingApproval");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ApprovalDetailsFragmentArgs that = (ApprovalDetailsFragmentArgs) object;
    // Each field checks key presence first and value second. After fromBundle, both maps always
    // hold every key, so only the values decide the result.
    if (values.containsKey("openedByNotification") != that.values.containsKey("openedByNotification")) {
      return false;
    }
    if (isOpenedByNotification() != that.isOpenedByNotification()) {
      return false;
    }
    if (values.containsKey("approvalId") != that.values.containsKey("approvalId")) {
      return false;
    }
    // Null-tolerant comparison: two nulls count as equal, while null against a non-null value does
    // not.
    if (getApprovalId() != null ? !getApprovalId().equals(that.getApprovalId()) : that.getApprovalId() != null) {
      return false;
    }
    if (values.containsKey("approvalStatus") != that.values.containsKey("approvalStatus")) {
      return false;
    }
    if (getApprovalStatus() != null ? !getApprovalStatus().equals(that.getApprovalStatus()) : that.getApprovalStatus() != null) {
      return false;
    }
    if (values.containsKey("approvalKind") != that.values.containsKey("approvalKind")) {
      return false;
    }
    if (getApprovalKind() != null ? !getApprovalKind().equals(that.getApprovalKind()) : that.getApprovalKind() != null) {
      return false;
    }
    if (values.containsKey("approvalMyStatus") != that.values.containsKey("approvalMyStatus")) {
      return false;
    }
    if (getApprovalMyStatus() != null ? !getApprovalMyStatus().equals(that.getApprovalMyStatus()) : that.getApprovalMyStatus() != null) {
      return false;
    }
    if (values.containsKey("isPendingApproval") != that.values.containsKey("isPendingApproval")) {
      return false;
    }
    if (isPendingApproval() != that.isPendingApproval()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds with multiplier 31 in the same field order as equals. A null string or a false flag
    // adds 0. For example, openedByNotification=true makes the first step 31*1+1 = 32.
    result = 31 * result + (isOpenedByNotification() ? 1 : 0);
    result = 31 * result + (getApprovalId() != null ? getApprovalId().hashCode() : 0);
    result = 31 * result + (getApprovalStatus() != null ? getApprovalStatus().hashCode() : 0);
    result = 31 * result + (getApprovalKind() != null ? getApprovalKind().hashCode() : 0);
    result = 31 * result + (getApprovalMyStatus() != null ? getApprovalMyStatus().hashCode() : 0);
    result = 31 * result + (isPendingApproval() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all six values in field order. Null strings print as "null".
    return "ApprovalDetailsFragmentArgs{"
        + "openedByNotification=" + isOpenedByNotification()
        + ", approvalId=" + getApprovalId()
        + ", approvalStatus=" + getApprovalStatus()
        + ", approvalKind=" + getApprovalKind()
        + ", approvalMyStatus=" + getApprovalMyStatus()
        + ", isPendingApproval=" + isPendingApproval()
        + "}";
  }
}
