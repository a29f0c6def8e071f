/*
 * Static setters that assign injected values directly to a CandidatesInJobListFragment's fields:
 * the session handler goes into srSessionHandler and the feature flags into appFeatures. Neither
 * setter reads the other's field, so the order of the two calls does not matter.
 */
package com.torteria.people_ui.dashboard.list.candidates;

import app.session.SrSessionHandler;
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

public abstract class CandidatesInJobListFragmentMembersInjector {
  public static void setSettings(CandidatesInJobListFragment instance,
      SrSessionHandler sessionHandler) {
    instance.srSessionHandler = sessionHandler;
  }

  public static void setFeatureFlag(CandidatesInJobListFragment instance,
      AppFeatureFlag appFeatures) {
    instance.appFeatures = appFeatures;
  }
}
