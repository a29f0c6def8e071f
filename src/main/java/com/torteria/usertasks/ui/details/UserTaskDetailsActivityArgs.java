/*
 * Holds the required task id argument for UserTaskDetailsActivity in a raw HashMap keyed by the
 * argument name. fromBundle fills the map from a Bundle, and the getter, equals, hashCode and
 * toString all read that single entry.
 */
package com.torteria.usertasks.ui.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserTaskDetailsActivityArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static UserTaskDetailsActivityArgs fromBundle(Bundle bundle) {
    UserTaskDetailsActivityArgs __result = new UserTaskDetailsActivityArgs();
    // Setting the class loader first lets the bundle unparcel values whose classes belong to this
    // app.
    bundle.setClassLoader(UserTaskDetailsActivityArgs.class.getClassLoader());
    if (bundle.containsKey("userTaskDetailsActivityTaskId")) {
      String userTaskDetailsActivityTaskId;
      userTaskDetailsActivityTaskId = bundle.getString("userTaskDetailsActivityTaskId");
      // A key that is present but maps to null is rejected just as a missing key is. Both cases
      // throw IllegalArgumentException.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserTaskDetailsActivityArgs that = (UserTaskDetailsActivityArgs) object;
    // Presence is compared first, so an instance with no entry never equals one that holds an id.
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
    // Example: with no id the result is 31 * 1 + 0 = 31. With an id it is 31 plus the string's
    // hash, wrapping on int overflow.
    result = 31 * result + (getUserTaskDetailsActivityTaskId() != null ? getUserTaskDetailsActivityTaskId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserTaskDetailsActivityArgs{" +
        "userTaskDetailsActivityTaskId=" + getUserTaskDetailsActivityTaskId() +
    "}";
  }
}
