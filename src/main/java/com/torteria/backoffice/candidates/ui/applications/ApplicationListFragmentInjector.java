package com.torteria.backoffice.candidates.ui.applications;

/**
 * Injects the dependencies of {@link ApplicationListFragment}.
 */
public interface ApplicationListFragmentInjector {

  /**
   * HiltApplicationListFragment.inject() calls this at most once per fragment instance.
   */
  void injectFragment(ApplicationListFragment fragment);
}
