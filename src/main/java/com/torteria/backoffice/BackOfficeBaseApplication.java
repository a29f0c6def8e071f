/*
 * Builds the dependency component on demand and injects the BackOffice subclass exactly once. The
 * component manager's supplier creates the component with an application context module. onCreate
 * injects before calling Application.onCreate, so injected fields are already set when a
 * subclass's onCreate continues after super.onCreate().
 */
package com.torteria.backoffice;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BackOfficeBaseApplication extends Application implements GeneratedComponentManagerHolder {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return HiltComponents.builder()
                                    .applicationContextModule(new ApplicationContextModule(BackOfficeBaseApplication.this))
                                    .build();
                        }
                    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a nested call made during injection does not
            // inject a second time.
            injected = true;
            BackOfficeInjector injector = (BackOfficeInjector) generatedComponent();
            injector.inject((BackOffice) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
