/*
 * Static setters that write dependencies straight into JobsDetailFragment's fields;
 * injectFlagProvider assigns the SrSessionHandler field.
 */
package com.torteria.jobs_detail_ui;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;
import app.session.SrSessionHandler;

public abstract class JobsDetailFragmentFieldInjector {

  public static void injectAppFeatureFlag(JobsDetailFragment fragment, AppFeatureFlag appFeatureFlag) {
    fragment.appFeatures = appFeatureFlag;
  }

  public static void injectFlagProvider(JobsDetailFragment fragment, SrSessionHandler srSessionHandler) {
    fragment.srSessionHandler = srSessionHandler;
  }
}
