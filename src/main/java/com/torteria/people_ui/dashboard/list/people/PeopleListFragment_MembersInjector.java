/*
 * Static helpers that each assign one dependency, either the feature flag use case or the session
 * handler, straight onto a PeopleListFragment field. A null instance throws NullPointerException.
 */
package com.torteria.people_ui.dashboard.list.people;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

import app.session.SrSessionHandler;

public abstract class PeopleListFragment_MembersInjector {
  public static void injectAppFeatures(PeopleListFragment instance, AppFeatureFlag appFeatures) {
    instance.appFeatures = appFeatures;
  }

  public static void injectSrSessionHandler(PeopleListFragment instance,
      SrSessionHandler sessionHandler) {
    instance.srSessionHandler = sessionHandler;
  }
}
