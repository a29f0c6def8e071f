/*
 * Method the component implements to inject a HiringSettingsFragment's dependencies.
 */
package com.torteria.hiring.ui.profile;

public interface HiringSettingsFragmentInjector {
  public void injectHiringSettingsFragment(HiringSettingsFragment param);
}
