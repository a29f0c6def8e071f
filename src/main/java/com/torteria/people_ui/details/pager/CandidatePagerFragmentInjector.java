/*
 * Declares the single call the component uses to inject a CandidatePagerFragment.
 */
package com.torteria.people_ui.details.pager;

public interface CandidatePagerFragmentInjector {
  void injectCandidatePagerFragment(CandidatePagerFragment candidatePagerFragment);
}
