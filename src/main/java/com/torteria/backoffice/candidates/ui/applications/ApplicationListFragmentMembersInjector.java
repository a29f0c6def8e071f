/*
 * Writes a supplied AppFeatureFlag straight into an ApplicationListFragment's appFeatureFlag
 * field, with no checks on either argument.
 */
package com.torteria.backoffice.candidates.ui.applications;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

public abstract class ApplicationListFragmentMembersInjector {

  public static void injectFeatureFlag(ApplicationListFragment instance,
      AppFeatureFlag featureFlag) {
    instance.appFeatureFlag = featureFlag;
  }
}
