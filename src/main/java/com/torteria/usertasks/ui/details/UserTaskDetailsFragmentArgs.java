/*
 * Holds the task id argument for UserTaskDetailsFragment in a raw HashMap and converts it to and
 * from a Bundle. Builder requires a non-null id. fromBundle requires the key to be present with a
 * non-null value. toBundle writes the entry back under the same key, so an instance made by
 * Builder round-trips through fromBundle.
 */
package com.torteria.usertasks.ui.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserTaskDetailsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. The getter then returns null, and toBundle returns an empty Bundle,
   * which fromBundle would reject.
   */
  public UserTaskDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public UserTaskDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the passed map do not
    // reach it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static UserTaskDetailsFragmentArgs fromBundle(Bundle bundle) {
    UserTaskDetailsFragmentArgs __result = new UserTaskDetailsFragmentArgs();
    bundle.setClassLoader(UserTaskDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userTaskDetailsActivityTaskId")) {
      String userTaskDetailsActivityTaskId;
      userTaskDetailsActivityTaskId = bundle.getString("userTaskDetailsActivityTaskId");
      if (userTaskDetailsActivityTaskId == null) {
        throw new IllegalArgumentException("Argument \"userTaskDetailsActivityTaskId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userTaskDetailsActivityTaskId", userTaskDetailsActivityTaskId);
    } else {
      throw new IllegalArgumentException("Required argument \"userTaskDetailsActivityTaskId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUserTaskDetailsActivityTaskId() {
    return (String) arguments.get("userTaskDetailsActivityTaskId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so an empty instance gives an empty Bundle rather than
    // a null string entry.
    if (arguments.containsKey("userTaskDetailsActivityTaskId")) {
      String userTaskDetailsActivityTaskId = (String) arguments.get("userTaskDetailsActivityTaskId");
      __result.putString("userTaskDetailsActivityTaskId", userTaskDetailsActivityTaskId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserTaskDetailsFragmentArgs that = (UserTaskDetailsFragmentArgs) object;
    if (arguments.containsKey("userTaskDetailsActivityTaskId") != that.arguments.containsKey("userTaskDetailsActivityTaskId")) {
      return false;
    }
    if (getUserTaskDetailsActivityTaskId() != null ? !getUserTaskDetailsActivityTaskId().equals(that.getUserTaskDetailsActivityTaskId()) : that.getUserTaskDetailsActivityTaskId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with no id this gives 31 * 1 + 0 = 31. Otherwise it gives 31 plus the id's hash,
    // wrapping on int overflow.
    result = 31 * result + (getUserTaskDetailsActivityTaskId() != null ? getUserTaskDetailsActivityTaskId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserTaskDetailsFragmentArgs{" +
        "userTaskDetailsActivityTaskId=" + getUserTaskDetailsActivityTaskId() +
    "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(String userTaskDetailsActivityTaskId) {
      // Null is rejected here, so build never produces an instance whose key maps to null.
      if (userTaskDetailsActivityTaskId == null) {
        throw new IllegalArgumentException("Argument \"userTaskDetailsActivityTaskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userTaskDetailsActivityTaskId", userTaskDetailsActivityTaskId);
    }

    @SuppressWarnings("unchecked")
    public UserTaskDetailsFragmentArgs build() {
      // build can be called repeatedly, and each result gets its own copy of the builder's map.
      UserTaskDetailsFragmentArgs result = new UserTaskDetailsFragmentArgs(arguments);
      return result;
    }
  }
}
