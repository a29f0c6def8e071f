package com.torteria.backoffice.bell.items;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;
import app.session.SrSessionHandler;

/** The Injector for the NotificationsListFragment. */
public abstract class NotificationsListInjector {
  /**
   * Assigns the field directly, so appFeatureFlag must stay accessible from this package.
   */
  public static void injectFeatureFlag(NotificationsListFragment instance,
      AppFeatureFlag featureFlag) {
    instance.appFeatureFlag = featureFlag;

  }
  /**
   * Same for srSessionHandler. Any earlier value is overwritten.
   */
  public static void injectDependency(NotificationsListFragment instance, SrSessionHandler srSessionHandler) {
    instance.srSessionHandler = srSessionHandler;
  }
}
