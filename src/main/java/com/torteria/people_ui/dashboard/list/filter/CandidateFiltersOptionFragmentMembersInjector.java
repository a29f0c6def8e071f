package com.torteria.people_ui.dashboard.list.filter;

import app.session.SrSessionHandler;

public abstract class CandidateFiltersOptionFragmentMembersInjector {
  /**
   * Sets the session handler field of the fragment.
   */
  public static void injectSessionHandler(CandidateFiltersOptionFragment fragment, SrSessionHandler sessionHandler) {
    // Writes the field directly, so srSessionHandler must not be private in
    // CandidateFiltersOptionFragment.
    fragment.srSessionHandler = sessionHandler;
  }
}
