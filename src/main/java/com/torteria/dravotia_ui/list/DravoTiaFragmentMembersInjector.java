/*
 * Static setters that assign a fragment's injected fields directly: the feature-flag use case goes
 * into appFeatures and the session handler into srSessionHandler.
 */
package com.torteria.dravotia_ui.list;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

import app.session.SrSessionHandler;

public abstract class DravoTiaFragmentMembersInjector {
  public static void injectFeatureFlag(DravoTiaFragment instance,
      AppFeatureFlag FeatureFlag) {
    instance.appFeatures = FeatureFlag;
  }

  public static void injectDependency(DravoTiaFragment instance, SrSessionHandler dependency) {
    instance.srSessionHandler = dependency;
  }
}
