/*
 * Declares the one method that injects fields into a CandidatePagerActivity.
 */
package com.torteria.people_ui.details.pager;

public interface CandidatePagerActivityInjector {
  void injectCandidatePagerActivity(CandidatePagerActivity candidatePagerActivity);
}
