/*
 * Static helpers that each write one dependency, either the feature flag use case or the session
 * handler, directly into a PeopleListFragment field. Passing a null instance throws
 * NullPointerException.
 */
package com.torteria.people_ui.dashboard.list.peoplev2;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

import app.session.SrSessionHandler;

public abstract class PeopleListV2FragmentMembersInjector {
  public static void injectFeatureFlag(PeopleListFragment instance, AppFeatureFlag appFeatures) {
    instance.appFeatures = appFeatures;
  }

  public static void injectPeopleV2Dependency(PeopleListFragment instance,
      SrSessionHandler sessionHandler) {
    instance.srSessionHandler = sessionHandler;
  }
}
