/*
 * Reads the email argument out of a navigation Bundle into a raw HashMap and returns it through
 * getEmail. fromBundle throws rather than building args without an email, so args it returns
 * always give a non-null string.
 */
package com.torteria.auth_ui.resetpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the reset password screen: the email, required and non-null.
 */
public class ResetPasswordFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static ResetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ResetPasswordFragmentArgs __result = new ResetPasswordFragmentArgs();
    // Sets this class's loader before reading, so parcelled values in the bundle resolve against
    // the app's classes.
    bundle.setClassLoader(ResetPasswordFragmentArgs.class.getClassLoader());
    String email = bundle.getString("email");
    // getString returns null both for a missing key and for a stored null, so both reach this
    // exception.
    if (email == null) {
      throw new IllegalArgumentException("Required argument \"email\" is missing or null.");
    }
    __result.arguments.put("email", email);
    return __result;
  }

  @NonNull
  public String getEmail() {
    // This is an unchecked cast from the raw map; it holds while only Strings are put under this
    // key.
    return (String) arguments.get("email");
  }
}
