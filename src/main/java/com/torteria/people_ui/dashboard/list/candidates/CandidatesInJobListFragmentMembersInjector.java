package com.torteria.people_ui.dashboard.list.candidates;

import app.session.SessionHandler;
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

public abstract class CandidatesInJobListFragmentMembersInjector {
  public static void setSettings(CandidatesInJobListFragment instance,
      SessionHandler sessionHandler) {
    // A plain field write, so the target fields must not be private to the package.
    instance.sessionHandler = sessionHandler;
  }

  public static void setFeatureFlag(CandidatesInJobListFragment instance,
      AppFeatureFlag appFeatures) {
    instance.appFeatures = appFeatures;
  }
}
