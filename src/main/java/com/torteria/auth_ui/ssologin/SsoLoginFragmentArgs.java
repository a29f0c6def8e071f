/*
 * Reads the SSO login screen's two required string arguments, email and ssoUrl, from a navigation
 * Bundle and exposes them through typed getters. fromBundle() rejects the bundle if either key is
 * missing or mapped to null. For an instance built that way, both getters therefore return
 * non-null strings.
 */
package com.torteria.auth_ui.ssologin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SsoLoginFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name; the getters cast its values to String.
   */
  public final HashMap arguments = new HashMap();

  public SsoLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SsoLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SsoLoginFragmentArgs __result = new SsoLoginFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(SsoLoginFragmentArgs.class.getClassLoader());
    // A missing key and a null value each throw IllegalArgumentException, with separate messages
    // for the two cases.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    // Same rule as for email: ssoUrl must be present and non-null.
    if (bundle.containsKey("ssoUrl")) {
      String ssoUrl;
      ssoUrl = bundle.getString("ssoUrl");
      if (ssoUrl == null) {
        throw new IllegalArgumentException("Argument \"ssoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ssoUrl", ssoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"ssoUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getEmail() {
    // Unchecked cast from the map; fromBundle() only ever stores strings under this key.
    return (String) arguments.get("email");
  }

  @NonNull
  public String getSsoUrl() {
    return (String) arguments.get("ssoUrl");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SsoLoginFragmentArgs that = (SsoLoginFragmentArgs) object;
    // Presence and value are checked separately for each key, so a missing key is never equal to a
    // key mapped to null.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("ssoUrl") != that.arguments.containsKey("ssoUrl")) {
      return false;
    }
    if (getSsoUrl() != null ? !getSsoUrl().equals(that.getSsoUrl()) : that.getSsoUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: email "a" (hash 97) and ssoUrl "b" (hash 98) give 31*1+97 = 128, then 128*31+98 =
    // 4066.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getSsoUrl() != null ? getSsoUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SRSsoLoginFragmentArgs{"
        + "email=" + getEmail()
        + ", ssoUrl=" + getSsoUrl()
        + "}";
  }
}
