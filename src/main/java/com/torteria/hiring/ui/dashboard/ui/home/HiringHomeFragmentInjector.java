package com.torteria.hiring.ui.dashboard.ui.home;

public interface HiringHomeFragmentInjector {
  /**
   * Cast target of l() in the base class. The generated component must implement it.
   */
  void injectHiringHomeFragment(HiringHomeFragment fragment);
}
