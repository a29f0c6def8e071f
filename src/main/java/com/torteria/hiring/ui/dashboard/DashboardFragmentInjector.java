package com.torteria.hiring.ui.dashboard;

public interface DashboardFragmentInjector {
  /**
   * Cast target of generatedComponent() in the base class. The generated component must implement it.
   */
  void injectDashboardFragment(DashboardFragment fragment);
}
