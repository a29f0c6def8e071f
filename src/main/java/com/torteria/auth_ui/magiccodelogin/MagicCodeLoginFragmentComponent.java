/*
 * Injection entry point that MagicCodeLoginBaseFragment.inject() casts its component to before
 * calling it.
 */
package com.torteria.auth_ui.magiccodelogin;

public interface MagicCodeLoginFragmentComponent {
  void inject(SRMagicCodeLoginFragment fragment);
}
