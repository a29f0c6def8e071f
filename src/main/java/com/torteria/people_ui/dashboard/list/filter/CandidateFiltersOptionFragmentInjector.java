package com.torteria.people_ui.dashboard.list.filter;

/**
 * Injects the dependencies of {@link CandidateFiltersOptionFragment}.
 */
public interface CandidateFiltersOptionFragmentInjector {
  /**
   * Called from Hilt_CandidateFiltersOptionFragment.inject(), at most once per fragment instance.
   */
  void injectFragment(CandidateFiltersOptionFragment fragment);
}
