/*
 * Connects DashboardActivity to Hilt. A context-available listener added in the constructor calls
 * inject, which casts the component from componentManager to DashboardActivityInjector and injects
 * the DashboardActivity subclass. getDefaultViewModelProviderFactory routes view model creation
 * through Hilt's activity factory and passes in the SRBaseActivity factory.
 */
package com.torteria.hiring.ui.dashboard;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ij.DashboardActivityInjector;

import com.torteria.core_ui.base.SRBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for DashboardActivity, built on SRBaseActivity. It owns the lazily created
 * component manager and the one-time injection.
 */
public abstract class Hilt_DashboardActivity extends SRBaseActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_DashboardActivity() {
        // Every subclass constructor runs this one, so no construction path skips the listener
        // that triggers inject.
        registerContextListener();
    }

    public void inject() {
        // The flag is set before the component is called, so a re-entrant call during injection
        // returns here instead of injecting twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DashboardActivityInjector) generatedComponent()).inject((DashboardActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-annotated view models be built with their dependencies; the superclass factory
        // is handed along for the other view models.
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
                Hilt_DashboardActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check prevents a second creation under contention.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable so a subclass can supply a different manager; componentManager calls it at most
     * once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
