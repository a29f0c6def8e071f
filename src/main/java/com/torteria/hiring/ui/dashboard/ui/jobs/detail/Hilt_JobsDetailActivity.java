package com.torteria.hiring.ui.dashboard.ui.jobs.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.torteria.hiring.ui.base.HiringBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import yj.JobsDetailActivityInjector;

/**
 * Base class for JobsDetailActivity, built on HiringBaseActivity. It lazily creates the component
 * manager and injects members once.
 */
public abstract class Hilt_JobsDetailActivity extends HiringBaseActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_JobsDetailActivity() {
        // The constructor registers the listener so injection is ready to run once the context is
        // available.
        registerContextListener();
    }

    public void inject() {
        // Repeat calls are ignored, so injection happens at most once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((JobsDetailActivityInjector) generatedComponent()).inject((JobsDetailActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through as the fallback.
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
                Hilt_JobsDetailActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking creates exactly one manager, even when first calls race.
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
}
