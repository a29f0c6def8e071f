package com.torteria.hiring.ui.dashboard.ui.home;

public interface HiringHomeFragmentInjector {
  /**
   * Cast target of generatedComponent() in the base class. The generated component must implement it.
   */
  void injectHiringHomeFragment(HiringHomeFragment fragment);
}
