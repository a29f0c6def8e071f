/*
 * Holds the main fragment's approvalId navigation argument in a string-keyed map, filled from
 * either a Bundle or a SavedStateHandle. Both factory methods always put the key, storing null
 * when the source lacks it. As a result, getApprovalId, equals and hashCode see the same key set
 * for every instance those factories build.
 */
package com.torteria.hiring_landing;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HiringMainFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static HiringMainFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    HiringMainFragmentArgs __result = new HiringMainFragmentArgs();
    if (savedStateHandle.contains("approvalId")) {
      String approvalId = (String) savedStateHandle.get("approvalId");
      __result.arguments.put("approvalId", approvalId);
    } else {
      __result.arguments.put("approvalId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static HiringMainFragmentArgs fromBundle(Bundle bundle) {
    HiringMainFragmentArgs __result = new HiringMainFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(HiringMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("approvalId")) {
      String approvalId;
      approvalId = bundle.getString("approvalId");
      __result.arguments.put("approvalId", approvalId);
    } else {
      __result.arguments.put("approvalId", null);
    }
    return __result;
  }

  public String getApprovalId() {
    return (String) arguments.get("approvalId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HiringMainFragmentArgs that = (HiringMainFragmentArgs) object;
    // Both factories always store the key, so this check only differs for an instance built by the
    // constructor alone, whose map is empty.
    if (arguments.containsKey("approvalId") != that.arguments.containsKey("approvalId")) {
      return false;
    }
    if (getApprovalId() != null ? !getApprovalId().equals(that.getApprovalId()) : that.getApprovalId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null approvalId gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the
    // string's hash.
    result = 31 * result + (getApprovalId() != null ? getApprovalId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HiringMainFragmentArgs{"
        + "approvalId=" + getApprovalId()
        + "}";
  }
}
