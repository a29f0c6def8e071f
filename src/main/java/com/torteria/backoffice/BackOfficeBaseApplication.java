package com.torteria.backoffice;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import mm.a_2;

public abstract class BackOfficeBaseApplication extends Application implements nm.c_2 {

    public boolean injected = false;

    /**
     * The supplier builds the component with this application as its context.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return HiltComponents.builder()
                                    .applicationContextModule(new a_2(BackOfficeBaseApplication.this))
                                    .build();
                        }
                    });

    @Override
    public final ApplicationComponentManager C() {
        return componentManager;
    }

    /**
     * Repeated calls do nothing. The flag is set before injecting, so a failed injection is not
     * retried.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            BackOfficeInjector injector = (BackOfficeInjector) l();
            injector.inject((BackOffice) nm.e_2.a(this));
        }
    }

    @Override
    public final Object l() {
        return C().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so subclass code that follows can already use the
        // injected fields.
        injectIfNeeded();
        super.onCreate();
    }
}
