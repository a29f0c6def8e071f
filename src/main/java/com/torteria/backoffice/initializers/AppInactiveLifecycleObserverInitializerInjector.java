/*
 * Static helpers that write dependencies straight into the initializer's fields, one method per
 * field. injectAppStateObserver fills userSession, not a field of its own name, and each write
 * replaces any earlier value without a null check.
 */
package com.torteria.backoffice.initializers;

import app.session.SessionStore;

import com.torteria.hiring.session.HiringSessionDataHandler;

/**
 * Field injection helpers for {@link AppInactiveLifecycleObserverInitializer}.
 */
public abstract class AppInactiveLifecycleObserverInitializerInjector {

    public static void injectHiringSessionDataHandler(AppInactiveLifecycleObserverInitializer instance, HiringSessionDataHandler hiringSessionDataHandler) {
        instance.sessionDataHandler = hiringSessionDataHandler;
    }

    public static void injectAppStateObserver(AppInactiveLifecycleObserverInitializer instance, SessionStore appStateObserver) {
        instance.userSession = appStateObserver;
    }

}
