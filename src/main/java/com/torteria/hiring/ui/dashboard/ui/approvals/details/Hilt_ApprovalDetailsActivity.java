/*
 * Base for ApprovalDetailsActivity that sets up Hilt injection. Both constructors register a
 * context-available listener whose callback calls inject, and inject casts the component from the
 * lazily created manager to ApprovalDetailsActivityInjector to inject the subclass. View model
 * creation is routed through Hilt's activity factory, which wraps the AppCompatActivity default.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.details;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import jj.ApprovalDetailsActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApprovalDetailsActivity extends AppCompatActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_ApprovalDetailsActivity() {
        registerContextListener();
    }

    /**
     * Passes a layout resource id on to AppCompatActivity and registers the same listener, so
     * injection happens whichever constructor a subclass uses.
     */
    public Hilt_ApprovalDetailsActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory, so view models without Hilt injection
        // can still be created.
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
                Hilt_ApprovalDetailsActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock, with the volatile field, ensures only one
        // ActivityComponentManager is ever stored.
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
        // The injected flag makes repeat calls no-ops, so the activity is injected at most once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ApprovalDetailsActivityInjector) generatedComponent()).inject((ApprovalDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
}
