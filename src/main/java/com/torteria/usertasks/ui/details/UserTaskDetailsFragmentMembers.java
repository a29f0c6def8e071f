package com.torteria.usertasks.ui.details;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

public abstract class UserTaskDetailsFragmentMembers {
  public static void injectFeatureFlag(UserTaskDetailsFragment instance,
      AppFeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }

  /**
   * Despite the method name, this stores the user session, not a factory.
   */
  public static void injectFactory(UserTaskDetailsFragment instance, xg.b_2 userSession) {
    instance.userSession = userSession;
  }
}
