package com.torteria.people_ui.dashboard.list.filter;

/**
 * Injects the dependencies of {@link CandidateFiltersFragment}.
 */
public interface CandidateFiltersFragmentInjector {
  /**
   * Called from Hilt_CandidateFiltersFragment.inject(), at most once per fragment instance.
   */
  void injectFragment(CandidateFiltersFragment fragment);
}
