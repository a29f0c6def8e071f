/*
 * Base activity that connects the filters activity to dependency injection through a lazily
 * created ActivityComponentManager. The constructor registers a context-available listener. When
 * the activity's creation fires that listener, the component, cast to JobsFiltersActivityInjector,
 * injects the concrete JobsFiltersActivity once. View models come from a factory built over the
 * default one.
 */
package com.torteria.jobs_ui.list.filter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** An activity base class to inject with Hilt. */
public abstract class Hilt_JobsFiltersActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the unlocked read in componentManager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Raised before injecting, so a repeated context callback does nothing.
     */
    public boolean injected = false;

    public Hilt_JobsFiltersActivity() {
        super();
        // This has to happen in the constructor, before creation dispatches context availability;
        // inject is reached only through this listener.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the lock is taken only while the manager is still null.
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
        if (!injected) {
            injected = true;
            ((JobsFiltersActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
