package com.torteria.jobs_ui.ads;

import session.SessionHandler;

public abstract class JobSelectionFragmentMembersInjector {
  public static void injectFactory(JobSelectionFragment instance,
      SessionHandler factory) {
    // The field is assigned directly, and a null factory is stored as given.
    instance.sessionHandler = factory;
  }
}
