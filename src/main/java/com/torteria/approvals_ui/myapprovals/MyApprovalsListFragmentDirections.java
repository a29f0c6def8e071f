/*
 * Builds the navigation action from the my-approvals list to the approval details screen. The
 * static factory requires a non-null approvalId. Optional values are added through chained setters
 * into a map that records only the keys set so far. getArguments turns that map into the Bundle
 * passed to the destination, filling unset booleans with false and unset strings with null.
 * getActionId names the action. equals compares key presence as well as values.
 */
package com.torteria.approvals_ui.myapprovals;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.approvals.res.IdRes;

import java.util.HashMap;

public abstract class MyApprovalsListFragmentDirections {
  /**
   * Goes through the marker constructor with a null marker, which only delegates to the
   * one-argument constructor and its null check.
   */
  public static ActionToApprovalDetailsFragment actionToApprovalDetailsFragment(String approvalId) {
    ActionToApprovalDetailsFragment action = new ActionToApprovalDetailsFragment(approvalId, null);
    return action;
  }
  
  public static class ActionToApprovalDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value. approvalId is present from construction on; the other
     * keys appear only once their setter runs.
     */
    public final HashMap arguments = new HashMap<>();
    
    public ActionToApprovalDetailsFragment(String approvalId, ArgsConstructorMarker marker) {
      this(approvalId);
    }
    
    /**
     * approvalId is the only required argument; a null is rejected here with
     * IllegalArgumentException.
     */
    public ActionToApprovalDetailsFragment(String approvalId) {
      if (approvalId == null)
        throw new IllegalArgumentException("Argument \"approvalId\" is marked as non-null but was passed a null value."); 
      this.arguments.put("approvalId", approvalId);
    }
    
    /**
     * Each setter overwrites any earlier value for its key and returns this for chaining.
     */
    public ActionToApprovalDetailsFragment setOpenedByNotification(boolean openedByNotification) {
      this.arguments.put("openedByNotification", Boolean.valueOf(openedByNotification));
      return this;
    }
    
    /**
     * The string setters accept null and still store the key, so containsKey becomes true while
     * the getter keeps returning null.
     */
    public ActionToApprovalDetailsFragment setApprovalStatus(String approvalStatus) {
      this.arguments.put("approvalStatus", approvalStatus);
      return this;
    }
    
    public ActionToApprovalDetailsFragment setApprovalKind(String approvalKind) {
      this.arguments.put("approvalKind", approvalKind);
      return this;
    }
    
    public ActionToApprovalDetailsFragment setApprovalMyStatus(String approvalMyStatus) {
      this.arguments.put("approvalMyStatus", approvalMyStatus);
      return this;
    }
    
    public ActionToApprovalDetailsFragment setPendingApproval(boolean isPendingApproval) {
      this.arguments.put("isPendingApproval", Boolean.valueOf(isPendingApproval));
      return this;
    }
    
    @Override
    public Bundle getArguments() {
      // Writes all six keys. For example,
      // actionToApprovalDetailsFragment("42").setPendingApproval(true) yields
      // openedByNotification=false, approvalId="42", approvalStatus, approvalKind and
      // approvalMyStatus null, and isPendingApproval=true.
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("openedByNotification")) {
        boolean openedByNotification = ((Boolean)this.arguments.get("openedByNotification")).booleanValue();
        __result.putBoolean("openedByNotification", openedByNotification);
      } else {
        __result.putBoolean("openedByNotification", false);
      } 
      // Has no default branch, because the constructor guarantees this key is present.
      if (this.arguments.containsKey("approvalId")) {
        String approvalId = (String)this.arguments.get("approvalId");
        __result.putString("approvalId", approvalId);
      } 
      if (this.arguments.containsKey("approvalStatus")) {
        String approvalStatus = (String)this.arguments.get("approvalStatus");
        __result.putString("approvalStatus", approvalStatus);
      } else {
        __result.putString("approvalStatus", null);
      } 
      if (this.arguments.containsKey("approvalKind")) {
        String approvalKind = (String)this.arguments.get("approvalKind");
        __result.putString("approvalKind", approvalKind);
      } else {
        __result.putString("approvalKind", null);
      } 
      if (this.arguments.containsKey("approvalMyStatus")) {
        String approvalMyStatus = (String)this.arguments.get("approvalMyStatus");
        __result.putString("approvalMyStatus", approvalMyStatus);
      } else {
        __result.putString("approvalMyStatus", null);
      } 
      if (this.arguments.containsKey("isPendingApproval")) {
        boolean isPendingApproval = ((Boolean)this.arguments.get("isPendingApproval")).booleanValue();
        __result.putBoolean("isPendingApproval", isPendingApproval);
      } else {
        __result.putBoolean("isPendingApproval", false);
      } 
      return __result;
    }
    
    @Override
    public int getActionId() {
      // A fixed id from IdRes, which also feeds equals, hashCode and toString.
      return IdRes.action_my_approvals_list_fragment_to_approval_details_fragment;
    }
    
    public boolean isOpenedByNotification() {
      // Reads false when setOpenedByNotification was not called, as getArguments does.
      return Boolean.TRUE.equals(this.arguments.get("openedByNotification"));
    }
    
    public String getApprovalId() {
      // Non-null after construction, which rejects a null approvalId, unless the public arguments
      // map is changed directly.
      return (String)this.arguments.get("approvalId");
    }
    
    public String getApprovalStatus() {
      // Returns null both when unset and when set to null; use arguments.containsKey to tell the
      // two apart.
      return (String)this.arguments.get("approvalStatus");
    }
    
    public String getApprovalKind() {
      return (String)this.arguments.get("approvalKind");
    }
    
    public String getApprovalMyStatus() {
      return (String)this.arguments.get("approvalMyStatus");
    }
    
    public boolean isPendingApproval() {
      // Reads false when setPendingApproval was not called, as isOpenedByNotification does.
      return Boolean.TRUE.equals(this.arguments.get("isPendingApproval"));
    }
    
    @Override
    public boolean equals(Object object) {
      if (this == object)
        return true; 
      if (object == null || getClass() != object.getClass())
        return false; 
      ActionToApprovalDetailsFragment that = (ActionToApprovalDetailsFragment)object;
      // equals, hashCode and toString read the booleans through the getters, which give false
      // when the setter was not called.
      if (this.arguments.containsKey("openedByNotification") != that.arguments.containsKey("openedByNotification"))
        return false; 
      if (isOpenedByNotification() != that.isOpenedByNotification())
        return false; 
      // Key presence is compared before values. So an action where setApprovalStatus(null) was
      // called is not equal to one where it wasn't, although both getters return null and
      // getArguments yields the same bundle.
      if (this.arguments.containsKey("approvalId") != that.arguments.containsKey("approvalId"))
        return false; 
      if ((getApprovalId() != null) ? !getApprovalId().equals(that.getApprovalId()) : (that.getApprovalId() != null))
        return false; 
      if (this.arguments.containsKey("approvalStatus") != that.arguments.containsKey("approvalStatus"))
        return false; 
      if ((getApprovalStatus() != null) ? !getApprovalStatus().equals(that.getApprovalStatus()) : (that.getApprovalStatus() != null))
        return false; 
      if (this.arguments.containsKey("approvalKind") != that.arguments.containsKey("approvalKind"))
        return false; 
      if ((getApprovalKind() != null) ? !getApprovalKind().equals(that.getApprovalKind()) : (that.getApprovalKind() != null))
        return false; 
      if (this.arguments.containsKey("approvalMyStatus") != that.arguments.containsKey("approvalMyStatus"))
        return false; 
      if ((getApprovalMyStatus() != null) ? !getApprovalMyStatus().equals(that.getApprovalMyStatus()) : (that.getApprovalMyStatus() != null))
        return false; 
      if (this.arguments.containsKey("isPendingApproval") != that.arguments.containsKey("isPendingApproval"))
        return false; 
      if (isPendingApproval() != that.isPendingApproval())
        return false; 
      // Every instance of this class returns the same id, so this check always passes.
      if (getActionId() != that.getActionId())
        return false; 
      return true;
    }
    
    @Override
    public int hashCode() {
      // Hashes values only, not key presence. Objects that differ only in which keys are set, such
      // as setOpenedByNotification(false) versus no call, get the same hash while equals reports
      // them unequal, which the hashCode contract allows.
      int result = 1;
      result = 31 * result + (isOpenedByNotification() ? 1 : 0);
      result = 31 * result + ((getApprovalId() != null) ? getApprovalId().hashCode() : 0);
      result = 31 * result + ((getApprovalStatus() != null) ? getApprovalStatus().hashCode() : 0);
      result = 31 * result + ((getApprovalKind() != null) ? getApprovalKind().hashCode() : 0);
      result = 31 * result + ((getApprovalMyStatus() != null) ? getApprovalMyStatus().hashCode() : 0);
      result = 31 * result + (isPendingApproval() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }
    
    @Override
    public String toString() {
      // Unset booleans print as false and unset strings as null, so this text cannot show which
      // keys were set.
      return "ActionMyApprovalsListFragmentToApprovalDetailsFragment(actionId=" + getActionId() + "){openedByNotification=" + isOpenedByNotification() + ", approvalId=" + getApprovalId() + ", approvalStatus=" + getApprovalStatus() + ", approvalKind=" + getApprovalKind() + ", approvalMyStatus=" + getApprovalMyStatus() + ", isPendingApproval=" + isPendingApproval() + "}";
    }
  }
}
