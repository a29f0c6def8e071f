/*
 * Static setters through which the component stores injected dependencies into DashboardFragment
 * fields. Each setter only assigns its argument.
 */
package com.torteria.hiring.ui.dashboard;

import app.feature.StringValidator;
import session.SessionHandler;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;
import com.torteria.consent.consentUi.ConsentManagerUi;

public abstract class DashboardFragmentFieldInjector {
  public static void setFeatureFlag(DashboardFragment instance, AppFeatureFlag featureFlag) {
    instance.appFeatureFlag = featureFlag;
  }

  public static void setConsentManager(DashboardFragment instance, ConsentManagerUi manager) {
    instance.consentManagerUi = manager;
  }

  /**
   * The StringValidator goes into the field named featureFlag, not appFeatureFlag, which
   * setFeatureFlag fills.
   */
  public static void setPresenter(DashboardFragment instance, StringValidator presenter) {
    instance.featureFlag = presenter;
  }

  public static void setAnalytics(DashboardFragment instance, SessionHandler userProfile) {
    instance.sessionDataHandler = userProfile;
  }
}
