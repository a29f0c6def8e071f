/*
 * Returns the SSO login ViewModel's fully qualified class name as a fixed string.
 */
package com.torteria.auth_ui.ssologin;

public abstract class SsoLoginViewModelName {
  public static String viewModelName() {
    return "com.torteria.auth_ui.ssologin.SRSsoLoginViewModel";
  }
}
