/*
 * Returns the reset-password ViewModel's fully qualified class name as a fixed string.
 */
package com.torteria.auth_ui.resetpassword;

public abstract class ResetPasswordViewModelName {
  public static String viewModelName() {
    return "com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel";
  }
}
