/*
 * Reads the my-approvals list screen's two arguments, referenceType and openedByNotification, from
 * a SavedStateHandle or a Bundle into a map, and exposes them through typed getters. Both
 * factories always store both keys. A missing referenceType becomes null and a missing
 * openedByNotification becomes false. equals, hashCode and toString work on those stored values.
 */
package com.torteria.approvals_ui.myapprovals;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyApprovalsListFragmentArgs implements NavArgs {
  /**
   * Only the two factories fill this map. An instance made with the implicit public constructor
   * has an empty map, and getOpenedByNotification then unboxes null.
   */
  public final HashMap arguments = new HashMap<>();
  
  public static MyApprovalsListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MyApprovalsListFragmentArgs __result = new MyApprovalsListFragmentArgs();
    if (savedStateHandle.contains("referenceType")) {
      String referenceType = savedStateHandle.get("referenceType");
      __result.arguments.put("referenceType", referenceType);
    } else {
      __result.arguments.put("referenceType", null);
    } 
    if (savedStateHandle.contains("openedByNotification")) {
      // A present key must hold a non-null Boolean; a stored null fails here on unboxing.
      boolean openedByNotification = ((Boolean)savedStateHandle.get("openedByNotification")).booleanValue();
      __result.arguments.put("openedByNotification", Boolean.valueOf(openedByNotification));
    } else {
      __result.arguments.put("openedByNotification", Boolean.valueOf(false));
    } 
    return __result;
  }
  
  public static MyApprovalsListFragmentArgs fromBundle(Bundle bundle) {
    MyApprovalsListFragmentArgs __result = new MyApprovalsListFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(MyApprovalsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("referenceType")) {
      String referenceType = bundle.getString("referenceType");
      __result.arguments.put("referenceType", referenceType);
    } else {
      __result.arguments.put("referenceType", null);
    } 
    if (bundle.containsKey("openedByNotification")) {
      // Reached only when the key exists, so the false default below covers just an absent key.
      boolean openedByNotification = bundle.getBoolean("openedByNotification");
      __result.arguments.put("openedByNotification", Boolean.valueOf(openedByNotification));
    } else {
      __result.arguments.put("openedByNotification", Boolean.valueOf(false));
    } 
    return __result;
  }
  
  public boolean getOpenedByNotification() {
    return ((Boolean)this.arguments.get("openedByNotification")).booleanValue();
  }
  
  public String getReferenceType() {
    return (String)this.arguments.get("referenceType");
  }
  
  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true; 
    if (object == null || getClass() != object.getClass())
      return false; 
    MyApprovalsListFragmentArgs that = (MyApprovalsListFragmentArgs)object;
    // Presence and value are compared per key. After either factory both keys are always present,
    // so in practice only the values decide.
    if (this.arguments.containsKey("referenceType") != that.arguments.containsKey("referenceType"))
      return false; 
    if ((getReferenceType() != null) ? !getReferenceType().equals(that.getReferenceType()) : (that.getReferenceType() != null))
      return false; 
    if (this.arguments.containsKey("openedByNotification") != that.arguments.containsKey("openedByNotification"))
      return false; 
    if (getOpenedByNotification() != that.getOpenedByNotification())
      return false; 
    return true;
  }
  
  @Override
  public int hashCode() {
    int result = 1;
    // Example: referenceType null and openedByNotification true give 31 * 1 + 0 = 31, then 31 * 31
    // + 1 = 962.
    result = 31 * result + ((getReferenceType() != null) ? getReferenceType().hashCode() : 0);
    result = 31 * result + (getOpenedByNotification() ? 1 : 0);
    return result;
  }
  
  @Override
  public String toString() {
    return "MyApprovalsListFragmentArgs{referenceType=" + getReferenceType() + ", openedByNotification=" + getOpenedByNotification() + "}";
  }
}
