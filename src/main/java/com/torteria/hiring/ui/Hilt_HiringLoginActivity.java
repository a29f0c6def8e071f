/*
 * Base for HiringLoginActivity that wires Hilt injection into the activity lifecycle. The
 * constructor registers a context-available listener that calls inject, and inject fetches the
 * activity component through the lazily built component manager and hands it the
 * HiringLoginActivity subclass. View models obtained through the default factory go through Hilt's
 * activity factory, which receives the superclass factory.
 */
package com.torteria.hiring.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import gj.HiringLoginActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HiringLoginActivity extends AppCompatActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_HiringLoginActivity() {
        // Registered in the constructor so the listener is in place before onCreate dispatches
        // context availability; injection therefore completes before subclass code after
        // super.onCreate reads injected fields.
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HiringLoginActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock creates the manager once, even if several
        // threads ask at the same time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Later calls return at once, so the component's inject runs at most once per activity
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HiringLoginActivityInjector) generatedComponent()).inject((HiringLoginActivity) UnsafeCasts.unsafeCast(this));
    }
}
