/*
 * Static setters that each place one injected dependency into a field of a CandidatePagerFragment.
 * Each simply assigns the given object, replacing whatever the field held before.
 */
package com.torteria.people_ui.details.pager;

import provider.ViewModelKeyProvider;

import session.SessionHandler;

public abstract class CandidatePagerFragmentMembersInjector {
  public static void injectViewModelFactory(CandidatePagerFragment instance,
      ViewModelKeyProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }

  public static void injectCandidatePagerNavigator(CandidatePagerFragment instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }
}
