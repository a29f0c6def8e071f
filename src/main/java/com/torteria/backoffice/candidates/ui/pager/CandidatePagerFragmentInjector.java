package com.torteria.backoffice.candidates.ui.pager;

/**
 * Injects the dependencies of {@link CandidatePagerFragment}.
 */
public interface CandidatePagerFragmentInjector {

  void injectFragment(CandidatePagerFragment fragment);
}
