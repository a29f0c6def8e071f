/*
 * Static setters that write an AppFeatureFlag into the fragment's appFeatures field and a
 * SessionHandler into its sessionHandler field, one field per call.
 */
package com.torteria.dravotia_ui.detail;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

import sessions.SessionHandler;

public abstract class DravoTiaStoryDetailFragmentMembersInjector {
    public static void injectAppFeatureFlag(DravoTiaStoryDetailFragment instance, AppFeatureFlag appFeatureFlag) {
        instance.appFeatures = appFeatureFlag;
    }

    public static void injectSessionHandler(DravoTiaStoryDetailFragment instance, SessionHandler sessionHandler) {
        instance.sessionHandler = sessionHandler;
    }
}
