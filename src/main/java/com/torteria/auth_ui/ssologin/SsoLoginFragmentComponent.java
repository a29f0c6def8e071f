/*
 * Injection entry point that SsoLoginBaseFragment.inject() casts its component to before calling
 * it.
 */
package com.torteria.auth_ui.ssologin;

public interface SsoLoginFragmentComponent {
  void inject(SRSsoLoginFragment fragment);
}
