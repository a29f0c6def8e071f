package com.torteria.jobs_ui.list.filter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.check.ExtendedValueSource;
import context.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.check.Identity;
import viewmodel.HiltViewModelFactories;

/** An activity base class to inject with Hilt. */
public abstract class Hilt_JobsFiltersActivity extends AppCompatActivity implements ExtendedValueSource {
    /**
     * Volatile so that the double-checked lock in getSource safely publishes the manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_JobsFiltersActivity() {
        super();
        // Registered from the constructor, so the injection hook is in place before any lifecycle
        // callback runs.
        registerContextListener();
    }

    public final void registerContextListener() {
        P(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Each notification calls inject(). The injected flag keeps repeat notifications
                // from injecting twice.
                inject();
            }
        });
    }

    @Override
    public final Object getValue2() {
        return getSource().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager getSource() {
        // The outer check skips locking once set. The inner check keeps two threads from creating
        // two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag is set first, so injection runs at most once, even if it throws.
        if (!injected) {
            injected = true;
            ((JobsFiltersActivityInjector) getValue2()).inject(Identity.identity(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default ViewModel factory is replaced by the Hilt activity factory wrapping the
        // superclass default.
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
