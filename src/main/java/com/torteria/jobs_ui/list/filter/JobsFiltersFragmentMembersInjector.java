/*
 * Writes the supplied session handler into the filters fragment's srSessionHandler field with no
 * null check.
 */
package com.torteria.jobs_ui.list.filter;

import app.session.SrSessionHandler;

public abstract class JobsFiltersFragmentMembersInjector {
  public static void injectSessionHandler(JobsFiltersFragment instance, SrSessionHandler sessionHandler) {
    instance.srSessionHandler = sessionHandler;
  }
}
