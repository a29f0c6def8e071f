/*
 * Stores the given SrSessionHandler in the fragment's srSessionHandler field, replacing any value
 * already there.
 */
package com.torteria.jobs_ui.ads;

import app.session.SrSessionHandler;

public abstract class JobsAdsFragmentMembersInjector {
  public static void injectFactory(JobsAdsFragment instance,
      SrSessionHandler factory) {
    instance.srSessionHandler = factory;
  }
}
