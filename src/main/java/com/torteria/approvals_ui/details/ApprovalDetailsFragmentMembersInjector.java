/*
 * Static setters that write each injected dependency straight into the fragment's fields: the
 * feature-flag use case and the session handler.
 */
package com.torteria.approvals_ui.details;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

import app.session.SrSessionHandler;

public abstract class ApprovalDetailsFragmentMembersInjector {
  public static void setFeatureFlag(ApprovalDetailsFragment instance, AppFeatureFlag appFeatures) {
    instance.appFeatures = appFeatures;
  }

  public static void setSecondaryDependency(ApprovalDetailsFragment instance,
      SrSessionHandler srSessionHandler) {
    instance.srSessionHandler = srSessionHandler;
  }
}
