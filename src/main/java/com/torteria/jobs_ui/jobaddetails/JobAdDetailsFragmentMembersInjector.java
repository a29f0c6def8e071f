/*
 * Writes the given session handler straight into the details fragment's srSessionHandler field; a
 * null handler is stored as is.
 */
package com.torteria.jobs_ui.jobaddetails;

import app.session.SrSessionHandler;

public abstract class JobAdDetailsFragmentMembersInjector {
  public static void injectSessionHandler(JobAdDetailsFragment instance,
      SrSessionHandler sessionHandler) {
    instance.srSessionHandler = sessionHandler;
  }
}
