/*
 * Static field setters for HiringSettingsFragment, one per dependency: preference store, session
 * data handler, feature flag, log capture and consent UI. Each writes its argument straight into
 * the matching field, though method and field names do not always match; for example,
 * injectSessionDataHandler fills hiringSessionDataHandler.
 */
package com.torteria.hiring.ui.profile;

import app.prefs.PreferenceStore;
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;
import com.torteria.consent.consentUi.ConsentManagerUi;
import com.torteria.hiring.session.HiringSessionDataHandler;

public abstract class HiringSettingsFragment_MembersInjector {
  public static void injectHiringPreference(HiringSettingsFragment instance,
      PreferenceStore hiringPreference) {
    instance.hiringPreference = hiringPreference;
  }

  public static void injectSessionDataHandler(HiringSettingsFragment instance,
      HiringSessionDataHandler sessionDataHandler) {
    instance.hiringSessionDataHandler = sessionDataHandler;
  }

  public static void injectAppFeatureFlag(HiringSettingsFragment instance,
      AppFeatureFlag appFeatureFlag) {
    instance.appFeatureFlag = appFeatureFlag;
  }

  /**
   * LogCapture has no import, so it is a type in this same package.
   */
  public static void injectLogCapture(HiringSettingsFragment instance, LogCapture logCapture) {
    instance.logCapture = logCapture;
  }

  public static void injectConsentManagerUi(HiringSettingsFragment instance,
      ConsentManagerUi consentManagerUi) {
    instance.consentManagerUi = consentManagerUi;
  }
}
