package com.torteria.people_ui.dashboard.list.filter;

import app.session.SessionHandler;

public abstract class CandidateFiltersOptionFragmentMembersInjector {
  /**
   * Sets the session handler field of the fragment.
   */
  public static void injectSessionHandler(CandidateFiltersOptionFragment fragment, SessionHandler sessionHandler) {
    // Writes the field directly, so sessionHandler must not be private in
    // CandidateFiltersOptionFragment.
    fragment.sessionHandler = sessionHandler;
  }
}
