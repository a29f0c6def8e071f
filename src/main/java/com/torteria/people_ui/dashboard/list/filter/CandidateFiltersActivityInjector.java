package com.torteria.people_ui.dashboard.list.filter;

/**
 * Injects the dependencies of {@link CandidateFiltersActivity}.
 */
public interface CandidateFiltersActivityInjector {
  /**
   * Called from Hilt_CandidateFiltersActivity.inject(), at most once per activity instance.
   */
  void injectActivity(CandidateFiltersActivity activity);
}
