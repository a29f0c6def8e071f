/*
 * Returns the magic-code login ViewModel's fully qualified class name as a fixed string.
 */
package com.torteria.auth_ui.magiccodelogin;

public abstract class MagicCodeLoginViewModelName {
  public static String viewModelName() {
    return "com.torteria.auth_ui.magiccodelogin.SRMagicCodeViewModel";
  }
}
