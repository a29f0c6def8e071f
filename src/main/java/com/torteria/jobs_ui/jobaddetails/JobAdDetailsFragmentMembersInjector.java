package com.torteria.jobs_ui.jobaddetails;

import app.session.SessionHandler;

public abstract class JobAdDetailsFragmentMembersInjector {
  public static void injectSessionHandler(JobAdDetailsFragment instance,
      SessionHandler sessionHandler) {
    // Assigns the field directly. Whatever is passed, including null, is stored.
    instance.sessionHandler = sessionHandler;
  }
}
