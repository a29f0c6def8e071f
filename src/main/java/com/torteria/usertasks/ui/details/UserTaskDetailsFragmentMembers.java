/*
 * Static setters that assign the feature-flag use case and the session store to the fragment's
 * appFeatures and srUserSession fields. Each call replaces the field's previous value.
 */
package com.torteria.usertasks.ui.details;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

public abstract class UserTaskDetailsFragmentMembers {
  public static void injectFeatureFlag(UserTaskDetailsFragment instance,
      AppFeatureFlag featureFlag) {
    instance.appFeatures = featureFlag;
  }

  public static void injectFactory(UserTaskDetailsFragment instance, app.session.SessionStore userSession) {
    instance.srUserSession = userSession;
  }
}
