/*
 * Describes the navigation action from the magic-code login screen to the loading animation. The
 * action can carry three optional strings: code, error and error_description. Callers obtain an
 * instance from navigateToLoadingAnimation(). The navigation library then reads getActionId() for
 * the action and getArguments() for a Bundle built from the shared arguments map.
 */
package com.torteria.auth_ui.magiccodelogin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.resources4.IdRes;

public abstract class MagicCodeLoginFragmentDirections {
  public MagicCodeLoginFragmentDirections() {
  }

  @NonNull
  public static NavigateToLoadingAnimationArgs navigateToLoadingAnimation() {
    return new NavigateToLoadingAnimationArgs();
  }

  public static class NavigateToLoadingAnimationArgs implements NavDirections {
    /**
     * Map keyed by argument name; the getters cast its values to String, so a value of any other
     * type fails with ClassCastException when read.
     */
    public final HashMap arguments = new HashMap();

    public NavigateToLoadingAnimationArgs() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each of the three keys is always written, with null for any argument that is absent, so
      // the receiving bundle always holds all three.
      Bundle __result = new Bundle();
      if (arguments.containsKey("code")) {
        __result.putString("code", (String) arguments.get("code"));
      } else {
        __result.putString("code", null);
      }
      if (arguments.containsKey("error")) {
        __result.putString("error", (String) arguments.get("error"));
      } else {
        __result.putString("error", null);
      }
      if (arguments.containsKey("error_description")) {
        __result.putString("error_description", (String) arguments.get("error_description"));
      } else {
        __result.putString("error_description", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it is also part of equals and hashCode.
      return IdRes.navigate_to_loading_animation;
    }

    @Nullable
    public String getCode() {
      return (String) arguments.get("code");
    }

    @Nullable
    public String getError() {
      return (String) arguments.get("error");
    }

    @Nullable
    public String getErrorDescription() {
      return (String) arguments.get("error_description");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToLoadingAnimationArgs that = (NavigateToLoadingAnimationArgs) object;
      // Presence and value are compared separately, so a key mapped to null differs from a missing
      // key even though both getters return null.
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
      }
      if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
        return false;
      }
      if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
        return false;
      }
      if (arguments.containsKey("error_description") != that.arguments.containsKey("error_description")) {
        return false;
      }
      if (getErrorDescription() != null ? !getErrorDescription().equals(that.getErrorDescription()) : that.getErrorDescription() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // 31-based hash over the three values and the action id; with all values null it gives 31,
      // 961, then 29791, and the result is 29791*31 + actionId = 923521 + actionId.
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + (getError() != null ? getError().hashCode() : 0);
      result = 31 * result + (getErrorDescription() != null ? getErrorDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the action id and all three values; absent values print as null.
      return "NavigateToLoadingAnimation(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + ", error=" + getError()
          + ", errorDescription=" + getErrorDescription()
          + "}";
    }
  }
}
