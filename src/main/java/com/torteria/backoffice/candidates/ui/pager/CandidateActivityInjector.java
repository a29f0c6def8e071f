package com.torteria.backoffice.candidates.ui.pager;

/**
 * Injects the dependencies of {@link CandidateActivity}.
 */
public interface CandidateActivityInjector {

  /**
   * Hilt_CandidateActivity.inject() calls this at most once per instance.
   */
  void injectActivity(CandidateActivity activity);
}
