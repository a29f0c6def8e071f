/*
 * Static setters that place the feature flag and the session handler into fields of a
 * CandidateScreenFragmentV2. Each assigns the given object and replaces any earlier value.
 */
package com.torteria.people_ui.details.screen;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

import session.SessionHandler;

public abstract class CandidateScreenFragmentV2MembersInjector {
  public static void injectAppFeatureFlag(CandidateScreenFragmentV2 instance,
      AppFeatureFlag appFeatureFlag) {
    instance.appFeatureFlag = appFeatureFlag;
  }

  public static void injectCandidateScreenNavigator(CandidateScreenFragmentV2 instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }
}
