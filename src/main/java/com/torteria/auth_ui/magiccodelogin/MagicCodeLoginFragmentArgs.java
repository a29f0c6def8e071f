/*
 * Reads the email argument out of a navigation Bundle into a raw HashMap and returns it through
 * getEmail. fromBundle rejects a bundle without a usable email, so args built by it always return
 * a non-null string.
 */
package com.torteria.auth_ui.magiccodelogin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the magic code screen: the email, required and non-null.
 */
public class MagicCodeLoginFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static MagicCodeLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MagicCodeLoginFragmentArgs __result = new MagicCodeLoginFragmentArgs();
    // Sets this class's loader before reading, so parcelled values in the bundle resolve against
    // the app's classes.
    bundle.setClassLoader(MagicCodeLoginFragmentArgs.class.getClassLoader());
    String email = bundle.getString("email");
    // A missing key and an explicit null both reach this branch, since getString returns null in
    // either case.
    if (email == null) {
      throw new IllegalArgumentException("Required argument \"email\" is missing or null.");
    }
    __result.arguments.put("email", email);
    return __result;
  }

  @NonNull
  public String getEmail() {
    // This is an unchecked cast from the raw map; it holds while only Strings are stored under
    // this key.
    return (String) arguments.get("email");
  }
}
