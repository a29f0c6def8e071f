/*
 * Assigns the given session handler directly to the list fragment's srSessionHandler field,
 * without checking for null.
 */
package com.torteria.jobs_ui.list;

import app.session.SrSessionHandler;

public abstract class JobsFragmentMembersInjector {
  public static void injectSessionHandler(JobsFragment instance, SrSessionHandler sessionHandler) {
    instance.srSessionHandler = sessionHandler;
  }
}
