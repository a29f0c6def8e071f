/*
 * Declares the call the component uses to inject a CandidateScreenFragmentV2.
 */
package com.torteria.people_ui.details.screen;

public interface CandidateScreenFragmentV2Injector {
  void injectCandidateScreenFragmentV2(CandidateScreenFragmentV2 candidateScreenFragmentV2);
}
