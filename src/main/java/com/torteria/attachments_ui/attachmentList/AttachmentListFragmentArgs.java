/*
 * Holds the fragment's single navigation argument, applicationUuid, in a map and builds it from a
 * SavedStateHandle or a Bundle. Each factory method demands that the key exist and hold a non-null
 * value, otherwise it throws IllegalArgumentException, so what they return carries a non-null
 * uuid. equals, hashCode and toString all go through getApplicationUuid.
 */
package com.torteria.attachments_ui.attachmentList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttachmentListFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; getApplicationUuid casts back to String, so a non-String value
   * under "applicationUuid" fails there with ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static AttachmentListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AttachmentListFragmentArgs __result = new AttachmentListFragmentArgs();
    // Key presence is tested first so a missing argument and a null one are reported with
    // different messages.
    if (savedStateHandle.contains("applicationUuid")) {
      String applicationUuid =  savedStateHandle.get("applicationUuid");
      if (applicationUuid == null) {
        throw new IllegalArgumentException("Argument \"applicationUuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("applicationUuid", applicationUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"applicationUuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AttachmentListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AttachmentListFragmentArgs __result = new AttachmentListFragmentArgs();
    // Setting the class loader first lets the Bundle unparcel its contents with this module's
    // classes.
    bundle.setClassLoader(AttachmentListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("applicationUuid")) {
      String applicationUuid;
      // getString returns null for a value of another type as well, so such a value is caught by
      // the null check.
      applicationUuid = bundle.getString("applicationUuid");
      if (applicationUuid == null) {
        throw new IllegalArgumentException("Argument \"applicationUuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("applicationUuid", applicationUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"applicationUuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getApplicationUuid() {
    // Null when the key is absent, as for an instance from the plain constructor.
    return (String) arguments.get("applicationUuid");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AttachmentListFragmentArgs that = (AttachmentListFragmentArgs) object;
    // Presence is compared on its own because an absent key and a key mapped to null both read
    // back as null.
    if (arguments.containsKey("applicationUuid") != that.arguments.containsKey("applicationUuid")) {
      return false;
    }
    if (getApplicationUuid() != null ? !getApplicationUuid().equals(that.getApplicationUuid()) : that.getApplicationUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for uuid "a", result is 31 * 1 + 97 = 128; for no uuid it is 31.
    result = 31 * result + (getApplicationUuid() != null ? getApplicationUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachmentListFragmentArgs{"
        + "applicationUuid=" + getApplicationUuid()
        + "}";
  }
}
