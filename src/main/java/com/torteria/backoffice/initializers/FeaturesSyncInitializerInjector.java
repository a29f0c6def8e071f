/*
 * Static helpers that write a FeatureFlagsProvider and a SessionStore straight into a
 * FeaturesSyncInitializer's fields. injectFeaturesSyncSource fills featureFlagsProvider, and
 * neither method checks for null.
 */
package com.torteria.backoffice.initializers;

import app.session.SessionStore;

import featureflags2.FeatureFlagsProvider;

/**
 * Field injection helpers for {@link FeaturesSyncInitializer}.
 */
public abstract class FeaturesSyncInitializerInjector {

    public static void injectFeaturesSyncSource(FeaturesSyncInitializer instance, FeatureFlagsProvider featureFlagsProvider) {
        instance.featureFlagsProvider = featureFlagsProvider;
    }

    public static void injectAppStateObserver(FeaturesSyncInitializer instance, SessionStore appStateObserver) {
        instance.appStateObserver = appStateObserver;
    }
}
