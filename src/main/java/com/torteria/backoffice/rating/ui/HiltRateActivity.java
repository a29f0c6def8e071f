package com.torteria.backoffice.rating.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torteria.backoffice.ui.LightThemedActionBarActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import context.b_2;

public abstract class HiltRateActivity extends LightThemedActionBarActivity implements nm.c_2 {
    /**
     * volatile is required by the double-checked locking in C() so other threads never see a
     * partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltRateActivity() {
        super();
        registerInjector();
    }

    // Injects once the context becomes available
    public final void registerInjector() {
        P(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Creates the component manager lazily and at most once, under componentLock.
     */
    @Override
    public final ActivityComponentManager C() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The injected flag turns repeat callbacks into no-ops. The cast throws ClassCastException if
     * the object from l() does not implement RateActivityInjector.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((RateActivityInjector) l()).inject((RateActivity) nm.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return lm.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l() {
        return C().l();
    }
}
