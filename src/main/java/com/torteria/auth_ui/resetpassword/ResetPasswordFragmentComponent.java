/*
 * Injection entry point that ResetPasswordBaseFragment.inject() casts its component to before
 * calling it.
 */
package com.torteria.auth_ui.resetpassword;

public interface ResetPasswordFragmentComponent {
  void inject(SRResetPasswordFragment fragment);
}
