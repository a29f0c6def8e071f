package com.torteria.jobs_ui.list.filter;

import app.session.SessionHandler;

public abstract class JobsFiltersFragmentMembersInjector {
  public static void injectSessionHandler(JobsFiltersFragment instance, SessionHandler sessionHandler) {
    // The field is assigned directly, so a null argument is stored as null.
    instance.sessionHandler = sessionHandler;
  }
}
