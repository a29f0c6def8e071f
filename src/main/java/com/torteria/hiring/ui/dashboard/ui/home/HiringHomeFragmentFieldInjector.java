/*
 * Lets the component store the injected SessionHandler in a HiringHomeFragment's userProfile
 * field.
 */
package com.torteria.hiring.ui.dashboard.ui.home;

import session.SessionHandler;

public abstract class HiringHomeFragmentFieldInjector {
  public static void setAnalytics(HiringHomeFragment instance, SessionHandler userProfile) {
    instance.userProfile = userProfile;
  }
}
