package com.torteria.jobs_ui.list;

import app.session.SessionHandler;

public abstract class JobsFragmentMembersInjector {
  public static void injectSessionHandler(JobsFragment instance, SessionHandler sessionHandler) {
    // Plain field assignment. Null is stored unchanged.
    instance.sessionHandler = sessionHandler;
  }
}
