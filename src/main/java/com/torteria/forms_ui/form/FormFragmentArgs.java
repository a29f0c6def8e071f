/*
 * Carries the single required navigation argument formType for the form screen. Both factory
 * methods read it from a saved-state handle or a bundle, reject a missing or null value, and store
 * it in the arguments map. getFormType, equals, hashCode and toString all read it back from that
 * map under the same key.
 */
package com.torteria.forms_ui.form;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FormFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the factories put exactly one entry, "formType", holding a non-null
   * String.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static FormFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FormFragmentArgs __result = new FormFragmentArgs();
    if (savedStateHandle.contains("formType")) {
      String formType;
      formType = savedStateHandle.get("formType");
      if (formType == null) {
        throw new IllegalArgumentException("Argument \"formType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formType", formType);
    } else {
      throw new IllegalArgumentException("Required argument \"formType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FormFragmentArgs __result = new FormFragmentArgs();
    // The class loader is set before any read so that values in the bundle resolve against this
    // module's classes.
    bundle.setClassLoader(FormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formType")) {
      String formType;
      formType = bundle.getString("formType");
      if (formType == null) {
        throw new IllegalArgumentException("Argument \"formType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formType", formType);
    } else {
      throw new IllegalArgumentException("Required argument \"formType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getFormType() {
    // Returns null when the map has no formType entry, as on an instance built directly by the
    // constructor.
    return (String) arguments.get("formType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FormFragmentArgs that = (FormFragmentArgs) object;
    // Presence is compared separately because a missing key and a null value both read as null
    // through getFormType.
    if (arguments.containsKey("formType") != that.arguments.containsKey("formType")) {
      return false;
    }
    if (getFormType() != null ? !getFormType().equals(that.getFormType()) : that.getFormType() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: formType "add" gives 31 + "add".hashCode(), and a missing formType gives 31.
    result = 31 * result + (getFormType() != null ? getFormType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FormFragmentArgs{"
        + "formType=" + getFormType()
        + "}";
  }
}
