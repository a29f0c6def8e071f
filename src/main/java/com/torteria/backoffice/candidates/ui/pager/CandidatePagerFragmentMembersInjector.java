/*
 * Static helpers that assign the supplied jn.a_2 and SessionHandler values to a
 * CandidatePagerFragment's provider and sessionHandler fields, without checking either argument.
 */
package com.torteria.backoffice.candidates.ui.pager;

import session.SessionHandler;

public abstract class CandidatePagerFragmentMembersInjector {

  public static void injectViewModelKeyProvider(CandidatePagerFragment instance,
      jn.a_2 provider) {
    instance.provider = provider;
  }

  public static void injectDependency(CandidatePagerFragment instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }
}
