package com.torteria.people_ui.dashboard.list.filter;

import app.session.SrSessionHandler;

public abstract class CandidateFiltersFragmentMembersInjector {
  /**
   * Sets the session handler field of the fragment.
   */
  public static void injectSessionHandler(CandidateFiltersFragment fragment, SrSessionHandler sessionHandler) {
    // Writes the field directly, so srSessionHandler must not be private in
    // CandidateFiltersFragment.
    fragment.srSessionHandler = sessionHandler;
  }
}
