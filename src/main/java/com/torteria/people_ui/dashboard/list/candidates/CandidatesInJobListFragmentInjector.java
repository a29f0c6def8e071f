/*
 * Single-method interface through which the generated component injects a
 * CandidatesInJobListFragment; injectFragmentOnce in the Hilt base fragment calls it.
 */
package com.torteria.people_ui.dashboard.list.candidates;

public interface CandidatesInJobListFragmentInjector {
  void injectFragment(CandidatesInJobListFragment paramCandidatesInJobListFragment);
}
